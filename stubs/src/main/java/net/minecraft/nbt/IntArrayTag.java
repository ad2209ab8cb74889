// Stand-in for net.minecraft.nbt.IntArrayTag, not the real class.
package net.minecraft.nbt;

public record IntArrayTag(int[] value) implements Tag {
    public byte getId() { return 11; }
    public IntArrayTag m_6426_() { return new IntArrayTag(value.clone()); }
}
