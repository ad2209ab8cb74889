// Stand-in for Minecraft's net.minecraft.world.entity.LivingEntity (not the real class): an entity with hands.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    protected LivingEntity(Level level) { super(level); }
    public abstract ItemStack m_21120_(InteractionHand hand);
}
