// Stand-in for Minecraft: the Bogged.
package net.minecraft.world.entity.monster.skeleton;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Shoots no poison arrows and cannot be sheared here.
 */
public class Bogged extends Mob {
    public Bogged(EntityType<? extends Bogged> type, Level level) { super(type, level); }
}
