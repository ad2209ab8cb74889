// Stand-in for net.minecraft.nbt.IntTag, not the real class.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public byte getId() { return 3; }
}
