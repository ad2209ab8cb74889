// Stand-in for net.minecraft.world.inventory.ContainerData, not the real class.
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int index);
    void m_8050_(int index, int value);
}
