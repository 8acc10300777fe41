// Stand-in for Minecraft: the Pufferfish.
package net.minecraft.world.entity.animal.fish;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Mob directly, with no puff state or sting, unlike Minecraft's.
 */
public class Pufferfish extends Mob {
    public Pufferfish(EntityType<? extends Pufferfish> type, Level level) { super(type, level); }
}
