// Stand-in for Minecraft: a world of blocks (air where unset) and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    private final Map<BlockPos, BlockState> blocks;
    protected final List<Entity> entities = new ArrayList<>();

    protected Level() {
        this.blocks = new HashMap<>();
    }

    /** A level that sees the blocks of another, as the client's copy of the server's world does. */
    protected Level(Level mirror) {
        this.blocks = mirror.blocks;
    }

    public abstract boolean isClientSide();

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos.immutable(), state);
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public Player getPlayerByUUID(UUID uuid) {
        for (Entity entity : entities) {
            if (entity instanceof Player player && player.getUUID().equals(uuid)) return player;
        }
        return null;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.getBoundingBox().intersects(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.printf("[sound] %s at %.1f %.1f %.1f%n", sound.location(), x, y, z);
    }

    /** Removes the blocks within the power's radius, unless the interaction is NONE. */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        System.out.printf("[explosion] power %.1f at %.1f %.1f %.1f (%s)%n", power, x, y, z, interaction);
        if (interaction == ExplosionInteraction.NONE) return;
        BlockPos center = BlockPos.containing(x, y, z);
        blocks.keySet().removeIf(pos -> pos.closerThan(center, power));
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB
    }
}
