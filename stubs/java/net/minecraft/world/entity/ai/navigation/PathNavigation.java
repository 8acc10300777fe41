// Stand-in for Minecraft: walks a mob toward its target, a step a tick, until within a block.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;

public class PathNavigation {
    private final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }
    public void stop() { target = null; }

    public boolean moveTo(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        return true;
    }

    public void tick() {
        if (target == null) return;
        double dx = target.getX() - mob.getX(), dz = target.getZ() - mob.getZ(), distance = Math.sqrt(dx * dx + dz * dz);
        double step = Math.min(distance - 1, 0.25 * speed);
        if (step <= 0) stop();
        else mob.setPos(mob.getX() + dx / distance * step, mob.getY(), mob.getZ() + dz / distance * step);
    }
}
