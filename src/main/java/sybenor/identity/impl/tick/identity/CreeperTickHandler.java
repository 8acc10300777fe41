package sybenor.identity.impl.tick.identity;

import sybenor.identity.api.IdentityTickHandler;
import sybenor.identity.api.PlayerAbilities;
import sybenor.identity.api.platform.IdentityConfig;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Creeper Ability: Volatile Sac
 *
 * Causes the player to explode like a Creeper after a short fuse
 * during which the player swells.
 */
public class CreeperTickHandler implements IdentityTickHandler<Creeper> {

    /**
     * Remaining fuse ticks per player UUID. An entry exists only on the side that called
     * startPriming.
     */
    private static final Map<UUID, Integer> PRIMING_FUSES = new ConcurrentHashMap<>();
    // Total swell duration in ticks.
    public static final int FUSE_DURATION = 30;

    public static void startPriming(Player player) {
        // Calling again restarts the fuse at the full 30 ticks.
        PRIMING_FUSES.put(player.getUUID(), FUSE_DURATION);
    }

    public static boolean isPriming(Player player) {
        // A cooldown above 70 also counts as priming, so players without a map entry still show as
        // swelling.
        return PRIMING_FUSES.containsKey(player.getUUID()) 
               || PlayerAbilities.getCooldown(player) > 70;
    }

    /**
     * Returns swell progress 0-FUSE_DURATION.
     * Works for both local priming (PRIMING_FUSES) and
     * remote players detected via ability cooldown (70-100).
     */
    public static int getSwell(Player player) {
        Integer fuse = PRIMING_FUSES.get(player.getUUID());
        if (fuse != null) {
            // The fuse counts down, so swell = 30 - remaining; for example, 10 remaining gives a
            // swell of 20.
            return Math.min(FUSE_DURATION, Math.max(0, FUSE_DURATION - fuse));
        }
        // Detect via shared component cooldown (works across network)
        int cd = PlayerAbilities.getCooldown(player);
        if (cd > 70) {
            // Cooldown is (100 - swell), so swell = 100 - cooldown
            return Math.min(FUSE_DURATION, Math.max(0, 100 - cd));
        }
        return 0;
    }

    @Override
    public void tick(Player player, Creeper entity) {
        // The fuse advances and explodes only on the server.
        if (player.level().isClientSide()) return;

        UUID uuid = player.getUUID();
        Integer remaining = PRIMING_FUSES.get(uuid);
        if (remaining == null) return;

        // Cancel if player died
        if (!player.isAlive()) {
            PRIMING_FUSES.remove(uuid);
            return;
        }

        // Tick fuse
        int next = remaining - 1;
        if (next <= 0) {
            // Removed before exploding, so each priming triggers a single blast.
            PRIMING_FUSES.remove(uuid);
            var explosionInteraction = IdentityConfig.getInstance().creeperExplosionBlockDamage() 
                    ? Level.ExplosionInteraction.MOB 
                    : Level.ExplosionInteraction.NONE;
            // Power 3.0. MOB interaction lets the blast break blocks under the mob-griefing rule;
            // NONE leaves blocks intact.
            player.level().explode(player, player.getX(), player.getY(), player.getZ(), 3.0f, explosionInteraction);
        } else {
            PRIMING_FUSES.put(uuid, next);
        }
    }
}
