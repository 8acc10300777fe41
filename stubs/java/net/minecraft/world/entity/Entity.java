// Stand-in for Minecraft: an entity with a position, a size and a tick.
package net.minecraft.world.entity;

import java.util.Random;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final Random random = new Random();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private EntityDimensions dimensions;
    private AABB boundingBox;
    private boolean removed, shiftKeyDown, sprinting, glowing;
    public int tickCount;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.getDimensions();
        setPos(0, 0, 0);
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public AABB getBoundingBox() { return boundingBox; }
    public float getBbWidth() { return dimensions.width(); }
    public float getBbHeight() { return dimensions.height(); }
    public Random getRandom() { return random; }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean isAlive() { return !removed; }
    public void discard() { removed = true; }
    public boolean isSpectator() { return false; }
    public boolean isCrouching() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean isSprinting() { return sprinting; }
    public void setGlowingTag(boolean glowing) { this.glowing = glowing; }
    /**
     * Only the block at the feet counts here; Minecraft tracks water contact from the fluids the
     * box touches.
     */
    public boolean isInWater() { return level.getBlockState(blockPosition()).is(Blocks.WATER); }

    public void setPos(double x, double y, double z) {
        this.x = x; this.y = y; this.z = z;
        boundingBox = dimensions.makeBoundingBox(x, y, z);
    }

    public double distanceToSqr(Entity o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void refreshDimensions() {
        dimensions = getDefaultDimensions();
        setPos(x, y, z);
    }

    protected EntityDimensions getDefaultDimensions() { return type.getDimensions(); }
    /**
     * Only counts ticks here; Minecraft's tick also runs movement, fire, fluids and more.
     */
    public void tick() { tickCount++; }
}
