// Stand-in for Minecraft: the Creaking.
package net.minecraft.world.entity.monster.creaking;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Neither freezes when watched nor ties to a heart, unlike Minecraft's.
 */
public class Creaking extends Mob {
    public Creaking(EntityType<? extends Creaking> type, Level level) { super(type, level); }
}
