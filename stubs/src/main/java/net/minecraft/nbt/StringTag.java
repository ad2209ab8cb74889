// Stand-in for net.minecraft.nbt.StringTag, not the real class.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
    public byte getId() { return 8; }
}
