/*
 * Server-side tick handler that removes poison from a player in Bogged form each time it is
 * called, so poison never stays on that player.
 */
package sybenor.identity.impl.tick.identity;

import sybenor.identity.api.IdentityTickHandler;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.skeleton.Bogged;
import net.minecraft.world.entity.player.Player;

public class BoggedTickHandler implements IdentityTickHandler<Bogged> {

    @Override
    public void tick(Player player, Bogged bogged) {

        // bogged immune to poison
        if (!player.level().isClientSide() && player.hasEffect(MobEffects.POISON)) {
            player.removeEffect(MobEffects.POISON);
        }
    }
}
