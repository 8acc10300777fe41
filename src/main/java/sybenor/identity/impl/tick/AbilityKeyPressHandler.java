package sybenor.identity.impl.tick;

import sybenor.identity.IdentityClient;
import sybenor.identity.ability.AbilityRegistry;
import sybenor.identity.api.PlayerIdentity;
import sybenor.identity.network.ClientNetworking;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;

/**
 * Handles the triggering of abilities.
 */
public class AbilityKeyPressHandler {

    /**
     * Runs every client tick. The ability is only requested from the server here and is never
     * applied locally.
     */
    public void tick(Minecraft client) {

        if(client.player == null) {
            return;
        }

        // if the ability key was pressed, trigger the identity's ability if it has one
        if (IdentityClient.ABILITY_KEY.consumeClick()) {
            LivingEntity identity = PlayerIdentity.getIdentity(client.player);

            // A press is consumed even when the identity has no registered ability, and in that
            // case nothing is sent.
            if (identity != null && AbilityRegistry.has(identity.getType())) {
                ClientNetworking.sendAbilityRequest();
            }
        }
    }
}
