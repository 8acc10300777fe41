package sybenor.identity.impl.tick.identity;

import sybenor.identity.api.IdentityTickHandler;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * Creaking Ability: Heart Protection
 *
 * Tracks the Creaking Heart each Creaking player is tethered to.
 */
public class CreakingTickHandler implements IdentityTickHandler<Creaking> {

    /**
     * Keyed by player UUID and shared by every player. An entry is removed only when a scan or a
     * check finds no heart.
     */
    private static final Map<UUID, BlockPos> TETHERED_HEARTS = new ConcurrentHashMap<>();
    /**
     * Scans 32 blocks horizontally and 16 vertically. The same value is the tether range in
     * isNearCreakingHeart.
     */
    private static final int SEARCH_RADIUS = 32;

    @Override
    public void tick(Player player, Creaking identity) {
        Level level = player.level();

        // Update Heart Tethering
        if (player.tickCount % 20 == 0) {
            // Rescans once a second, because each scan checks about 139,000 positions.
            BlockPos heartPos = findNearbyCreakingHeart(player, level);
            if (heartPos != null) {
                TETHERED_HEARTS.put(player.getUUID(), heartPos);
                
                // Visual effect: particles on the player
                if (level instanceof ServerLevel serverLevel && player.tickCount % 60 == 0) {
                    // Particles show only on every third rescan (every 60 ticks) while tethered.
                    serverLevel.sendParticles(ParticleTypes.PALE_OAK_LEAVES, 
                            player.getX(), player.getY() + 1.2, player.getZ(), 3, 0.2, 0.3, 0.2, 0.02);
                }
            } else {
                TETHERED_HEARTS.remove(player.getUUID());
            }
        }
    }

    /**
     * Checks if the player is currently tethered to a creaking heart.
     */
    public static boolean isNearCreakingHeart(Player player) {
        BlockPos heartPos = TETHERED_HEARTS.get(player.getUUID());
        if (heartPos == null) {
            // With no cached heart, this call runs a full scan immediately instead of waiting for
            // the tick schedule.
            heartPos = findNearbyCreakingHeart(player, player.level());
            if (heartPos != null) {
                TETHERED_HEARTS.put(player.getUUID(), heartPos);
            }
        }
        
        if (heartPos != null) {
            // Check the heart still exists and is within range
            if (player.level().getBlockState(heartPos).is(Blocks.CREAKING_HEART)) {
                // The range check is Euclidean, so a heart found near a box corner, e.g. at offset
                // (32,16,32), about 48 blocks away, counts as not near.
                return player.blockPosition().closerThan(heartPos, SEARCH_RADIUS);
            } else {
                TETHERED_HEARTS.remove(player.getUUID());
            }
        }
        return false;
    }

    /**
     * Returns the position of the tethered heart, or null.
     */
    public static BlockPos getTetheredHeart(Player player) {
        // Returns the cached position without rechecking the block, so it may be stale until the
        // next scan.
        return TETHERED_HEARTS.get(player.getUUID());
    }

    public static BlockPos findNearbyCreakingHeart(Player player, Level level) {
        // Check every block in a box around the player
        BlockPos playerPos = player.blockPosition();
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        
        // 65 × 33 × 65 = 139,425 checks. The first match is returned.
        for (int x = -SEARCH_RADIUS; x <= SEARCH_RADIUS; x++) {
            for (int y = -SEARCH_RADIUS/2; y <= SEARCH_RADIUS/2; y++) {
                for (int z = -SEARCH_RADIUS; z <= SEARCH_RADIUS; z++) {
                    mutable.set(playerPos.getX() + x, playerPos.getY() + y, playerPos.getZ() + z);
                    if (level.getBlockState(mutable).is(Blocks.CREAKING_HEART)) {
                        return mutable.immutable();
                    }
                }
            }
        }

        return null;
    }
}
