/*
 * Hooks the player in three places. After each tick it runs the trait handler of the player's
 * identity type and counts the ability cooldown down. The default size is replaced by the identity
 * type's size, and a public method lets other code force the player to be measured again.
 */
package sybenor.identity.mixin;

import sybenor.identity.api.IdentityTickHandler;
import sybenor.identity.api.PlayerAbilities;
import sybenor.identity.api.PlayerIdentity;
import sybenor.identity.impl.DimensionsRefresher;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public abstract class PlayerMixin implements DimensionsRefresher {

    @SuppressWarnings("unchecked")
    @Inject(method = "tick", at = @At("TAIL"))
    private void identity_tick(CallbackInfo ci) {
        Player player = (Player) (Object) this;
        LivingEntity identity = PlayerIdentity.getIdentity(player);
        if (identity != null) {
            // A type with no handler has no per-tick traits; the unchecked cast lets the handler
            // take the identity as a plain LivingEntity.
            IdentityTickHandler<LivingEntity> handler = (IdentityTickHandler<LivingEntity>) IdentityTickHandler.HANDLERS.get(identity.getType());
            if (handler != null) {
                handler.tick(player, identity);
            }
        }

        // the ability cooldown counts down one a server tick
        int cooldown = PlayerAbilities.getCooldown(player);
        // Player.tick runs for client and server players alike, so the client check keeps the drop
        // at one per server tick; a cooldown of 100 clears after 100 server ticks, and the check
        // at 0 keeps it from going negative.
        if (!player.level().isClientSide() && cooldown > 0) {
            PlayerAbilities.setCooldown(player, cooldown - 1);
        }
    }

    // the player's size follows its identity
    @Inject(method = "getDefaultDimensions", at = @At("HEAD"), cancellable = true)
    private void identity_getDefaultDimensions(CallbackInfoReturnable<EntityDimensions> cir) {
        LivingEntity identity = PlayerIdentity.getIdentity((Player) (Object) this);
        if (identity != null) {
            cir.setReturnValue(identity.getType().getDimensions());
        }
    }

    @Override
    public void identity_refreshDimensions() {
        ((Player) (Object) this).refreshDimensions();
    }
}
