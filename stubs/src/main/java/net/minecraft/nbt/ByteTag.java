// Stand-in for net.minecraft.nbt.ByteTag, not the real class.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    public byte getId() { return 1; }
}
