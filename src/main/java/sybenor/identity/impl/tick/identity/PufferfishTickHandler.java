package sybenor.identity.impl.tick.identity;

import sybenor.identity.api.IdentityTickHandler;
import sybenor.identity.api.PlayerAbilities;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.fish.Pufferfish;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/**
 * Pufferfish Ability: Sting
 *
 * This handler:
 * - Always grants water breathing while the Identity is active.
 * - Puffs up while the ability cooldown is high or while crouching or sprinting.
 * - Damages and poisons entities in contact while puffed.
 */
public class PufferfishTickHandler implements IdentityTickHandler<Pufferfish> {

    @Override
    public void tick(Player player, Pufferfish pufferfish) {
        if (!player.level().isClientSide()) {
            // Water breathing is always available while in Pufferfish form
            player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 40, 0, false, false, false));

            // Puff state: driven by ability cooldown OR crouching/sprinting.
            int cd = PlayerAbilities.getCooldown(player);
            // A cooldown above 40 keeps the player puffed after the ability is used; crouching or
            // sprinting puffs regardless of cooldown.
            boolean isPuffed = cd > 40 || player.isCrouching() || player.isSprinting();

            // Sting: while puffed, periodically damage and poison nearby entities and play the sting sound.
            if (isPuffed && player.tickCount % 10 == 0) {
                // Half a block past the player's hitbox counts as contact.
                AABB contactBox = player.getBoundingBox().inflate(0.5);
                List<LivingEntity> nearby = player.level().getEntitiesOfClass(
                        LivingEntity.class, contactBox, e -> e != player && e.isAlive());
                for (LivingEntity entity : nearby) {
                    if (player.level() instanceof ServerLevel serverLevel) {
                        // Damage needs a ServerLevel, while the poison and sound below apply on
                        // every pass.
                        entity.hurtServer(serverLevel, player.damageSources().mobAttack(player), 2.0F);
                    }
                    // Poison II for 80 ticks, reapplied every 10 ticks while in contact.
                    entity.addEffect(new MobEffectInstance(
                            MobEffects.POISON, 80, 1, false, false, true));
                    // One sting sound plays per entity hit, so several targets play it several
                    // times.
                    player.level().playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.PUFFER_FISH_STING, SoundSource.PLAYERS, 0.8F, 1.2F);
                }
            }
        }
    }
}
