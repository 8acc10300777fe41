// Stand-in for Minecraft: the client, with its player, its screen, and the integrated server it ticks beside itself.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public LocalPlayer player;
    public ClientLevel level;
    public Screen screen;
    /** Null while the client plays on a remote server. */
    public MinecraftServer singleplayerServer;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public boolean hasSingleplayerServer() {
        return singleplayerServer != null;
    }

    public MinecraftServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(427, 240);
    }

    /** One game tick: the client (its player and the end-of-tick event), then the integrated server. */
    public void tick() {
        if (player != null) player.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        if (singleplayerServer != null) singleplayerServer.tickServer();
    }
}
