// Stand-in for net.minecraft.nbt.Tag, not the real class.
package net.minecraft.nbt;

// Tags are stored and sent in Java's serialized form, not in vanilla's binary NBT.
public interface Tag extends java.io.Serializable {
    byte getId();
    default Tag m_6426_() { return this; } // for the immutable tags
}
