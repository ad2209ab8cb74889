// Stand-in for net.minecraft.world.item.TieredItem, not the real class.
package net.minecraft.world.item;

public class TieredItem extends Item {
    private final Tier tier;

    public TieredItem(Tier tier, Properties properties) {
        super(properties.m_41503_(tier.getUses()));
        this.tier = tier;
    }

    public Tier m_43314_() { return tier; }
}
