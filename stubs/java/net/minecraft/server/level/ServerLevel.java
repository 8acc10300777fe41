// Stand-in for Minecraft: the server's world, which ticks its entities.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.Entity;

public class ServerLevel extends net.minecraft.world.level.Level {
    public int sendParticles(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        System.out.printf("[particles] %d %s at %.1f %.1f %.1f%n", count, particle, x, y, z);
        // Returns count here; Minecraft returns how many players received the particles.
        return count;
    }

    public void tick() {
        for (Entity e : List.copyOf(entities)) if (e.isAlive()) e.tick();
    }
}
