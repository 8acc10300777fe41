// Stand-in for Fabric API: the codec of each client-to-server payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload.Type;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();
    private final Map<Type<?>, StreamCodec<FriendlyByteBuf, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return PLAY_C2S; }

    /**
     * In this stub, register returns nothing, unlike Fabric API, where it returns the type paired
     * with its codec.
     */
    public <T extends net.minecraft.network.protocol.common.custom.CustomPacketPayload> void register(Type<T> type, StreamCodec<FriendlyByteBuf, T> codec) {
        if (codecs.putIfAbsent(type, codec) != null) throw new IllegalArgumentException("Payload type already registered: " + type.id());
    }

    @SuppressWarnings("unchecked")
    public <T> StreamCodec<FriendlyByteBuf, T> get(Type<?> type) { return (StreamCodec<FriendlyByteBuf, T>) codecs.get(type); }
}
