// Stand-in for Minecraft: a player, with a permission level (2 is an op).
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public int permissionLevel;

    protected Player(Level level, UUID uuid) {
        super(EntityTypes.PLAYER, level);
        setUUID(uuid);
    }

    public PermissionSet permissions() {
        return permission -> permissionLevel >= permission;
    }

    @Override
    public void tick() {
        super.tick();
    }

    @Override
    protected EntityDimensions getDefaultDimensions(Pose pose) {
        return super.getDefaultDimensions(pose);
    }
}
