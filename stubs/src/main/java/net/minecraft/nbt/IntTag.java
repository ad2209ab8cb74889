// Stand-in for Minecraft's net.minecraft.nbt.IntTag (not the real class): an immutable int value (type 3).
package net.minecraft.nbt;

import java.io.*;

public record IntTag(int value) implements Tag {
    public byte getId() { return 3; }
    public IntTag m_6426_() { return this; }
    public void write(DataOutput out) throws IOException { out.writeInt(value); }
}
