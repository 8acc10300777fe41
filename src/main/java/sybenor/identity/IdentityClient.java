/*
 * Registers the two rebindable keys in the identity category and hooks one end-of-client-tick
 * callback that hands the client to both press handlers.
 */
package sybenor.identity;

import sybenor.identity.impl.tick.AbilityKeyPressHandler;
import sybenor.identity.impl.tick.MenuKeyPressHandler;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;

/** Cross-platform client init: the menu and ability keys, checked every client tick. */
public class IdentityClient {
    /**
     * Static and null until initialize runs, so anything reading them must run after client init.
     */
    public static KeyMapping MENU_KEY;
    public static KeyMapping ABILITY_KEY;

    public void initialize() {
        // GLFW key codes: 71 is G, 82 is R.
        MENU_KEY = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.identity.menu", 71, "key.categories.identity"));
        ABILITY_KEY = KeyBindingHelper.registerKeyBinding(new KeyMapping("key.identity.ability", 82, "key.categories.identity"));

        MenuKeyPressHandler menuKeyPressHandler = new MenuKeyPressHandler();
        AbilityKeyPressHandler abilityKeyPressHandler = new AbilityKeyPressHandler();
        // Within each tick the menu handler runs before the ability handler, and both get the same
        // client.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            menuKeyPressHandler.tick(client);
            abilityKeyPressHandler.tick(client);
        });
    }
}
