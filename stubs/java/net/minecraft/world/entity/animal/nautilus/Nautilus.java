// Stand-in for Minecraft: the Nautilus.
package net.minecraft.world.entity.animal.nautilus;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Has only Mob's behaviour here, none of Minecraft's nautilus.
 */
public class Nautilus extends Mob {
    public Nautilus(EntityType<? extends Nautilus> type, Level level) { super(type, level); }
}
