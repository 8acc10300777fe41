// Stand-in for Minecraft: starts a client and an integrated server in one process, as singleplayer does,
// runs the mods' entrypoints once, joins one player to the world and ticks it.
package net.minecraft.client.main;

import java.util.UUID;
import net.fabricmc.api.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class Main {
    private static Minecraft client;

    /** Starts the game once; later calls return the same client. */
    public static synchronized Minecraft start() {
        if (client != null) return client;
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        MinecraftServer server = new MinecraftServer();
        UUID uuid = UUID.randomUUID();
        server.overworld().addFreshEntity(new ServerPlayer(server.overworld(), uuid));
        client = new Minecraft();
        client.singleplayerServer = server;
        client.player = new LocalPlayer(new Level(server.overworld()), uuid);
        return client;
    }

    public static void main(String[] args) {
        Minecraft game = start();
        System.out.println("Player " + game.player.getUUID() + " joined the world");
        for (int i = 0; i < 20; i++) game.tick();
        System.out.println("Ticked 20 times");
    }
}
