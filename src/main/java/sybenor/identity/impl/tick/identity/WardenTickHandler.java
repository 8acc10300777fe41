package sybenor.identity.impl.tick.identity;

import sybenor.identity.api.IdentityTickHandler;
import sybenor.identity.api.platform.IdentityConfig;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * Tick handler for Warden players.
 * <p>
 * Config toggles:
 *   wardenIsBlinded  – player gets repeated Darkness
 *   wardenBlindsNearby – players within 16 blocks get Darkness pulses
 */
public class WardenTickHandler implements IdentityTickHandler<Warden> {

    @Override
    public void tick(Player player, Warden entity) {
        // Effects are applied only on the server.
        if (player.level().isClientSide()) return;

        // Apply effects every 20 ticks (1 second)
        if (player.tickCount % 20 != 0) return;

        // Config: make the player blind
        if (IdentityConfig.getInstance().wardenIsBlinded()) {
            // 60-tick Darkness renewed every 20 ticks overlaps itself, so it never lapses while
            // the option is on.
            player.addEffect(new MobEffectInstance(
                    MobEffects.DARKNESS, 60, 0, true, false));
        }

        // Config: blind nearby players with pulsing darkness
        if (IdentityConfig.getInstance().wardenBlindsNearby()) {
            // The box starts as one block and grows 16 blocks each way, forming a 33-block cube.
            // The Warden player is excluded.
            List<Player> nearby = player.level().getEntitiesOfClass(
                    Player.class,
                    new AABB(player.blockPosition()).inflate(16),
                    other -> other != player
            );
            for (Player target : nearby) {
                // Like the self effect, 60 ticks renewed every second keep targets in Darkness
                // while they stay in range.
                target.addEffect(new MobEffectInstance(
                        MobEffects.DARKNESS, 60, 0, true, false));
            }
        }
    }
}
