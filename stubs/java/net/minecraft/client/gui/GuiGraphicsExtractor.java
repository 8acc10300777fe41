// Stand-in for Minecraft: keeps the text and fill colours a screen draws; like the host, draws no text whose colour has alpha 0.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    public final List<String> texts = new ArrayList<>();
    public final List<Integer> fills = new ArrayList<>();

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) { text(font, text.getString(), x, y, color, shadow); }
    public void text(Font font, String text, int x, int y, int color, boolean shadow) { if (color >>> 24 != 0) texts.add(text); }
    public void fill(int x1, int y1, int x2, int y2, int color) { fills.add(color); }
    public void blitSprite(String pipeline, net.minecraft.resources.Identifier sprite, int x, int y, int width, int height) {}
}
