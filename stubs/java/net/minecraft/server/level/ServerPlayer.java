// Stand-in for Minecraft: the server's copy of a player.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public ServerPlayer(ServerLevel level, java.util.UUID uuid) { super(level, uuid); }
}
