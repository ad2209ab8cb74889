// Stand-in for Minecraft's net.minecraft.nbt.ByteTag (not the real class): an immutable byte value (type 1).
package net.minecraft.nbt;

import java.io.*;

public record ByteTag(byte value) implements Tag {
    public byte getId() { return 1; }
    public ByteTag m_6426_() { return this; }
    public void write(DataOutput out) throws IOException { out.writeByte(value); }
}
