// Stand-in for Minecraft: the integrated server; tasks handed to execute() run at the start of its next tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public ServerLevel overworld() { return overworld; }
    public void execute(Runnable task) { tasks.add(task); }

    public void tickServer() {
        while (!tasks.isEmpty()) tasks.poll().run();
        overworld.tick();
    }
}
