// Stand-in for Minecraft: the server's world, which ticks its entities.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    @Override
    public boolean isClientSide() {
        return false;
    }

    public int sendParticles(SimpleParticleType particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("[particles] %d %s at %.1f %.1f %.1f%n", count, particle.name(), x, y, z);
        return count;
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.isAlive()) entity.tick();
        }
    }
}
