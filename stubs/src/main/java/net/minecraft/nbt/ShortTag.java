// Stand-in for Minecraft's net.minecraft.nbt.ShortTag (not the real class): an immutable short value (type 2).
package net.minecraft.nbt;

import java.io.*;

public record ShortTag(short value) implements Tag {
    public byte getId() { return 2; }
    public ShortTag m_6426_() { return this; }
    public void write(DataOutput out) throws IOException { out.writeShort(value); }
}
