package sybenor.identity.impl.tick;

import sybenor.identity.IdentityClient;
import sybenor.identity.api.platform.IdentityConfig;
import sybenor.identity.screen.IdentityScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.server.permissions.Permissions;

public class MenuKeyPressHandler {

    public void tick(Minecraft client) {

        if(client.player == null) {
            return;
        }

        // consumeClick drains the press even when the menu is not allowed to open.
        if (IdentityClient.MENU_KEY.consumeClick()) {
            // open the menu if the client swap menu is enabled or the player has GM permissions
            if (IdentityConfig.getInstance().enableClientSwapMenu() || client.player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER)) {
                Minecraft.getInstance().setScreenAndShow(new IdentityScreen());
            }
        }
    }
}
