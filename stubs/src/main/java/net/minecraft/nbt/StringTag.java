// Stand-in for Minecraft's net.minecraft.nbt.StringTag (not the real class): an immutable String value (type 8).
package net.minecraft.nbt;

import java.io.*;

public record StringTag(String value) implements Tag {
    public byte getId() { return 8; }
    public StringTag m_6426_() { return this; }
    public void write(DataOutput out) throws IOException { out.writeUTF(value); }
}
