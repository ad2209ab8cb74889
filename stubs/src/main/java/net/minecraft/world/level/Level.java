// Stand-in for net.minecraft.world.level.Level, not the real class.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.item.ItemEntity;

public class Level {
    public final boolean f_46443_;
    public final List<ItemEntity> items = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
}
