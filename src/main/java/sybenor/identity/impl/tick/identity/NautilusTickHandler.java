/*
 * Server-side tick handler that gives a player in nautilus form water breathing, and dolphin's
 * grace while in water.
 */
package sybenor.identity.impl.tick.identity;

import sybenor.identity.api.IdentityTickHandler;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class NautilusTickHandler implements IdentityTickHandler<LivingEntity> {

    @Override
    public void tick(Player player, LivingEntity nautilus) {
        if (!player.level().isClientSide()) {
            // Nautilus stats: Water Breathing
            player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 40, 0, true, false));
            
            // Dolphin's Grace when in water
            if (player.isInWater()) {
                // Both effects last 40 ticks and are reapplied on each call, so they lapse shortly
                // after this handler stops running. They are marked ambient and show no particles.
                player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 40, 0, true, false));
            }
        }
    }
}
