// Stand-in for Minecraft: a font whose characters are 6 pixels wide.
package net.minecraft.client.gui;

public class Font {
    public int width(String text) { return text.length() * 6; }
    public int width(net.minecraft.network.chat.Component text) { return width(text.getString()); }
}
