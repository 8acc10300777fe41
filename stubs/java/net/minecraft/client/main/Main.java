// Stand-in for Minecraft: starts one client and an integrated server in one process, as singleplayer does,
// runs the mods' entrypoints once, joins one player to the world and ticks it.
package net.minecraft.client.main;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Main {
    private static Minecraft client;

    /** Starts the game once (later calls return the same client): mods first, then the world and its player. */
    public static synchronized Minecraft start() {
        if (client != null) return client;
        for (ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            mod.onInitialize();
            System.out.println("[loader] ran main entrypoint " + mod.getClass().getName());
        }
        for (ClientModInitializer mod : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            mod.onInitializeClient();
            System.out.println("[loader] ran client entrypoint " + mod.getClass().getName());
        }

        MinecraftServer server = new MinecraftServer();
        UUID uuid = UUID.randomUUID();
        server.overworld().addFreshEntity(new ServerPlayer(server.overworld(), uuid));
        client = new Minecraft();
        client.singleplayerServer = server;
        client.level = new ClientLevel(server.overworld());
        client.player = new LocalPlayer(client.level, uuid);
        return client;
    }

    public static void main(String[] args) {
        Minecraft game = start();
        System.out.println("Player " + game.player.getUUID() + " joined the world");
        for (int i = 0; i < 20; i++) game.tick();
        System.out.println("Ticked 20 times; player at " + game.player.blockPosition().getX() + " " + game.player.blockPosition().getY() + " " + game.player.blockPosition().getZ());
    }
}
