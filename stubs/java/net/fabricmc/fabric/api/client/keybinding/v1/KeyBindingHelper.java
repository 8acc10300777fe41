// Stand-in for Fabric API: registers a mod's key (a KeyMapping registers itself when made).
package net.fabricmc.fabric.api.client.keybinding.v1;

public final class KeyBindingHelper {
    public static net.minecraft.client.KeyMapping registerKeyBinding(net.minecraft.client.KeyMapping key) { return key; }
}
