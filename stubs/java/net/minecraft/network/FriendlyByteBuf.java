// Stand-in for Minecraft: a packet buffer over a Netty ByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import io.netty.buffer.ByteBuf;
import net.minecraft.resources.Identifier;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }
    public void writeInt(int value) { source.writeInt(value); }
    public int readInt() { return source.readInt(); }

    public void writeIdentifier(Identifier id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        // The length goes as a four-byte int here, where Minecraft writes a VarInt-prefixed
        // string.
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
    }

    public Identifier readIdentifier() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return Identifier.parse(new String(bytes, StandardCharsets.UTF_8));
    }
}
