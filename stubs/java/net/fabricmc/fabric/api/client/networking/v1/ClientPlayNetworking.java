// Stand-in for Fabric API: sends a payload to the integrated server, through the codec it was registered with.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    public static void send(CustomPacketPayload payload) {
        // Unlike Fabric API, which sends the payload over the player's connection, this stub
        // decodes it at once and calls the server receiver directly, and only in singleplayer.
        StreamCodec<FriendlyByteBuf, CustomPacketPayload> codec = PayloadTypeRegistry.playC2S().get(payload.type());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.type().id());
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        codec.encode(buffer, payload);
        Minecraft client = Minecraft.getInstance();
        MinecraftServer server = client.getSingleplayerServer();
        ServerPlayer player = (ServerPlayer) server.overworld().getPlayerByUUID(client.player.getUUID());
        ServerPlayNetworking.receive(codec.decode(buffer), new ServerPlayNetworking.Context(player, server));
    }
}
