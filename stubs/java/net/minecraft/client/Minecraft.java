// Stand-in for Minecraft: the client, with its player and screen, and the integrated server it ticks beside itself.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public LocalPlayer player;
    public Screen screen;
    public MinecraftServer singleplayerServer;

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public boolean hasSingleplayerServer() { return singleplayerServer != null; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }

    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(427, 240);
    }

    public void tick() {
        player.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        // Ticks the integrated server on this thread after the client, unlike Minecraft, which
        // runs it on its own thread.
        if (singleplayerServer != null) singleplayerServer.tickServer();
    }
}
