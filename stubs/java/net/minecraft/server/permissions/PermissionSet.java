// Stand-in for Minecraft: what a player may do.
package net.minecraft.server.permissions;

public interface PermissionSet {
    boolean hasPermission(int permission);
}
