// Stand-in for Minecraft: the Warden.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Has no anger, sniffing or sonic boom, unlike Minecraft's.
 */
public class Warden extends Mob {
    public Warden(EntityType<? extends Warden> type, Level level) { super(type, level); }
}
