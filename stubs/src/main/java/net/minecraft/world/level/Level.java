// Stand-in for Minecraft's net.minecraft.world.level.Level (not the real class): a side, a dimension name and the items dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.item.ItemEntity;

public class Level {
    public final boolean f_46443_;
    public final String dimension;
    public final List<ItemEntity> items = new ArrayList<>();

    public Level(boolean clientSide, String dimension) { this.f_46443_ = clientSide; this.dimension = dimension; }
}
