// Stand-in for net.minecraft.world.inventory.SimpleContainerData, not the real class.
package net.minecraft.world.inventory;

/**
 * Stores data values in a fixed array, as vanilla does; an index out of range throws.
 */
public class SimpleContainerData implements ContainerData {
    private final int[] values;

    public SimpleContainerData(int size) { values = new int[size]; }
    public int m_6413_(int index) { return values[index]; }
    public void m_8050_(int index, int value) { values[index] = value; }
}
