// Stand-in for Minecraft: the client's own player.
package net.minecraft.client.player;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
    public LocalPlayer(net.minecraft.world.level.Level level, java.util.UUID uuid) { super(level, uuid); }
}
