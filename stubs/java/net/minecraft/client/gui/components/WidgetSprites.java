// Stand-in for Minecraft: a widget's sprites by state.
package net.minecraft.client.gui.components;

import net.minecraft.resources.Identifier;

public record WidgetSprites(Identifier enabled, Identifier disabled, Identifier enabledFocused) {
    public Identifier get(boolean isEnabled, boolean focused) { return !isEnabled ? disabled : focused ? enabledFocused : enabled; }
}
