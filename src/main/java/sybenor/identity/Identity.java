package sybenor.identity;

import sybenor.identity.ability.AbilityRegistry;
import sybenor.identity.api.IdentityTickHandlers;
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

/**
 * Cross-platform init: payloads and their server receivers, tick handlers and abilities.
 */
public class Identity {
    public static final Logger LOGGER = LoggerFactory.getLogger("identity");

    public void initialize() {
        NetworkHandler.registerPayloadTypes();
        SwapPackets.registerIdentityRequestPacketHandler();
        FavoritePackets.registerFavoriteRequestPacketHandler();
        NetworkHandler.registerAbilityRequestPacketHandler();

        IdentityTickHandlers.register(EntityTypes.BOGGED, new BoggedTickHandler());
        IdentityTickHandlers.register(EntityTypes.CREAKING, new CreakingTickHandler());
        IdentityTickHandlers.register(EntityTypes.CREEPER, new CreeperTickHandler());
        IdentityTickHandlers.register(EntityTypes.NAUTILUS, new NautilusTickHandler());
        IdentityTickHandlers.register(EntityTypes.PUFFERFISH, new PufferfishTickHandler());
        IdentityTickHandlers.register(EntityTypes.WARDEN, new WardenTickHandler());

        // Volatile Sac: the fuse starts, and the cooldown of 100 shows the swell as 100 - cooldown.
        AbilityRegistry.register(EntityTypes.CREEPER, new AbilityRegistry.IdentityAbility("Volatile Sac", 100, CreeperTickHandler::startPriming));
        // Sting: a cooldown above 40 keeps the player puffed, and PufferfishTickHandler stings while puffed.
        AbilityRegistry.register(EntityTypes.PUFFERFISH, new AbilityRegistry.IdentityAbility("Sting", 100, player -> {}));
    }
}
