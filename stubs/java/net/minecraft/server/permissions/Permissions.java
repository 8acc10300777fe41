// Stand-in for Minecraft: permission levels (an op has the gamemaster level).
package net.minecraft.server.permissions;

public class Permissions {
    public static final int COMMANDS_GAMEMASTER = 2;
}
