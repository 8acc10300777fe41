// Stand-in for Minecraft: the client's copy of a world; it sees the server level's blocks.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(Level server) {
        super(server);
    }

    @Override
    public boolean isClientSide() {
        return true;
    }
}
