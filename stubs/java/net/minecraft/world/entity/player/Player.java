// Stand-in for Minecraft: a player, with a permission level (2 is an op).
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public int permissionLevel;

    protected Player(Level level, UUID uuid) {
        super(EntityTypes.PLAYER, level);
        setUUID(uuid);
    }

    /**
     * Built from a plain field here, not from the server's op list.
     */
    public Permissions permissions() { return new Permissions(permissionLevel); }
    @Override public void tick() { super.tick(); }
    @Override protected EntityDimensions getDefaultDimensions() { return super.getDefaultDimensions(); }
}
