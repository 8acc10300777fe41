/*
 * Sets up the mod's common side once at startup. It registers the three client-to-server payload
 * types, then the receivers for identity, favorite and ability requests, then a per-tick trait
 * handler for each of six identity types, and last the creeper and pufferfish abilities.
 * PlayerMixin reads the handler map on every player tick, and the ability receiver reads the
 * ability registry, so both are filled here before any tick or request uses them.
 */
package sybenor.identity;

import sybenor.identity.ability.AbilityRegistry;
import sybenor.identity.api.IdentityTickHandler;
import sybenor.identity.impl.tick.identity.BoggedTickHandler;
import sybenor.identity.impl.tick.identity.CreakingTickHandler;
import sybenor.identity.impl.tick.identity.CreeperTickHandler;
import sybenor.identity.impl.tick.identity.NautilusTickHandler;
import sybenor.identity.impl.tick.identity.PufferfishTickHandler;
import sybenor.identity.impl.tick.identity.WardenTickHandler;
import sybenor.identity.network.NetworkHandler;
import sybenor.identity.network.impl.FavoritePackets;
import sybenor.identity.network.impl.SwapPackets;

import net.minecraft.world.entity.EntityTypes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Identity {
    public static final Logger LOGGER = LoggerFactory.getLogger("identity");

    public void initialize() {
        // The payload types are registered ahead of every receiver that names them.
        NetworkHandler.registerPayloadTypes();
        SwapPackets.registerIdentityRequestPacketHandler();
        FavoritePackets.registerFavoriteRequestPacketHandler();
        NetworkHandler.registerAbilityRequestPacketHandler();

        // Keyed by entity type; a type with no entry here gets no per-tick traits, because
        // PlayerMixin skips a missing handler.
        IdentityTickHandler.HANDLERS.put(EntityTypes.BOGGED, new BoggedTickHandler());
        IdentityTickHandler.HANDLERS.put(EntityTypes.CREAKING, new CreakingTickHandler());
        IdentityTickHandler.HANDLERS.put(EntityTypes.CREEPER, new CreeperTickHandler());
        IdentityTickHandler.HANDLERS.put(EntityTypes.NAUTILUS, new NautilusTickHandler());
        IdentityTickHandler.HANDLERS.put(EntityTypes.PUFFERFISH, new PufferfishTickHandler());
        IdentityTickHandler.HANDLERS.put(EntityTypes.WARDEN, new WardenTickHandler());

        // Volatile Sac primes the fuse; Sting's cooldown above 40 keeps the pufferfish puffed
        AbilityRegistry.register(EntityTypes.CREEPER, new AbilityRegistry.IdentityAbility("Volatile Sac", 100, CreeperTickHandler::startPriming));
        AbilityRegistry.register(EntityTypes.PUFFERFISH, new AbilityRegistry.IdentityAbility("Sting", 100, player -> {}));
    }
}
