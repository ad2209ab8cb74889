// Stand-in for net.minecraft.nbt.CompoundTag, not the real class.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.*;
import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return 10; }
    public Tag get(String key) { return tags.get(key); }
    public boolean contains(String key) { return tags.containsKey(key); }
    public Tag remove(String key) { return tags.remove(key); }
    public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
    public void putByte(String key, byte v) { tags.put(key, new ByteTag(v)); }
    public void m_128405_(String key, int v) { tags.put(key, new IntTag(v)); }
    public void m_128359_(String key, String v) { tags.put(key, new StringTag(v)); }
    public void m_128379_(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }

    public void m_128362_(String key, UUID id) { // vanilla's four-int form
        long most = id.getMostSignificantBits(), least = id.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public UUID m_128342_(String key) {
        int[] v = ((IntArrayTag) tags.get(key)).value();
        return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
    }

    /**
     * Type 99, which the real class accepts for any numeric tag, matches nothing here because the
     * id must be equal.
     */
    public boolean m_128425_(String key, int type) { return contains(key) && tags.get(key).getId() == type; }
    public int m_128451_(String key) { return tags.get(key) instanceof IntTag t ? t.value() : tags.get(key) instanceof ByteTag t ? t.value() : 0; }
    public byte getByte(String key) { return (byte) m_128451_(key); }
    public boolean m_128471_(String key) { return getByte(key) != 0; }
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.value() : ""; }
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    /**
     * In this stub the element type is ignored, while the real getList returns an empty list when
     * the stored list holds another tag type.
     */
    public ListTag m_128437_(String key, int elementType) { return tags.get(key) instanceof ListTag l ? l : new ListTag(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    @Override public int hashCode() { return tags.hashCode(); }

    public byte[] toBytes() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(this);
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return bytes.toByteArray();
    }

    public static CompoundTag fromBytes(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (CompoundTag) in.readObject();
        } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
    }

    public static CompoundTag readFile(Path file) throws IOException { return fromBytes(Files.readAllBytes(file)); }

    public void writeFile(Path file) throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        Files.write(file, toBytes());
    }
}
