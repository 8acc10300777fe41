// Stand-in for Minecraft: collects what a screen draws; keeps the text, and, as the host does, draws no text whose colour has alpha 0.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> texts = new ArrayList<>();

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        text(font, text.getString(), x, y, color, shadow);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        if ((color >>> 24) != 0) texts.add(text);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
    }

    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height) {
    }
}
