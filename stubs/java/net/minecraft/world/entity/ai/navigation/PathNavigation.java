// Stand-in for Minecraft: walks a mob toward a target entity, one step a tick, until it is within a block.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob) {
        this.mob = mob;
    }

    public boolean moveTo(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    public void stop() {
        target = null;
    }

    public void tick() {
        if (target == null) return;
        double dx = target.getX() - mob.getX(), dz = target.getZ() - mob.getZ();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance <= 1.0) {
            stop();
            return;
        }
        double step = Math.min(distance - 1.0, 0.25 * speed);
        mob.setPos(mob.getX() + dx / distance * step, mob.getY(), mob.getZ() + dz / distance * step);
    }
}
