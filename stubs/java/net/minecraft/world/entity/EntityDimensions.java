// Stand-in for Minecraft: an entity's size.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

/**
 * Has no eye height, attachments or fixed flag, unlike Minecraft's.
 */
public record EntityDimensions(float width, float height) {
    public AABB makeBoundingBox(double x, double y, double z) {
        return new AABB(x - width / 2.0, y, z - width / 2.0, x + width / 2.0, y + height, z + width / 2.0);
    }
}
