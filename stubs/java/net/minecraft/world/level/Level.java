// Stand-in for Minecraft: a world of blocks (air where unset) and entities. The client's level sees the server's blocks.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    private final Map<BlockPos, BlockState> blocks;
    private final boolean clientSide;
    protected final List<Entity> entities = new ArrayList<>();

    protected Level() {
        blocks = new HashMap<>();
        clientSide = false;
    }

    public Level(Level server) {
        // The client level shares the server's block map here, so changes show at once instead of
        // arriving by packet.
        blocks = server.blocks;
        clientSide = true;
    }

    public boolean isClientSide() { return clientSide; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { return blocks.put(pos.immutable(), state) != state; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public Player getPlayerByUUID(UUID uuid) {
        for (Entity e : entities) if (e instanceof Player p && p.getUUID().equals(uuid)) return p;
        return null;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        return found;
    }

    public void playSound(Player except, double x, double y, double z, String sound, SoundSource source, float volume, float pitch) {
        System.out.printf("[sound] %s at %.1f %.1f %.1f%n", sound, x, y, z);
    }

    /** Removes the blocks within the power's radius, unless the interaction is NONE. */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        System.out.printf("[explosion] power %.1f at %.1f %.1f %.1f (%s)%n", power, x, y, z, interaction);
        // Clears every stored block within power blocks, with no blast resistance or entity
        // damage, unlike Minecraft.
        if (interaction != ExplosionInteraction.NONE) blocks.keySet().removeIf(pos -> pos.closerThan(BlockPos.containing(x, y, z), power));
    }

    public enum ExplosionInteraction { NONE, MOB }
}
