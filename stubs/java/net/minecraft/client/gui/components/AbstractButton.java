// Stand-in for Minecraft: a widget with a place, a message and a tooltip; a left click inside presses it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton {
    private int x, y;
    protected int width, height;
    public boolean visible = true, active = true;
    protected boolean isHovered;
    private Component message;
    private Tooltip tooltip;

    public AbstractButton(int x, int y, int width, int height, Component message) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public void setX(int x) { this.x = x; }
    public void setY(int y) { this.y = y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean isActive() { return visible && active; }
    public boolean isHovered() { return isHovered; }
    /**
     * Ignores focus here, unlike Minecraft, where keyboard focus also counts.
     */
    public boolean isHoveredOrFocused() { return isHovered; }
    public Component getMessage() { return message; }
    public void setMessage(Component message) { this.message = message; }
    public Tooltip getTooltip() { return tooltip; }
    public void setTooltip(Tooltip tooltip) { this.tooltip = tooltip; }
    public boolean isMouseOver(double mx, double my) { return visible && mx >= x && my >= y && mx < x + width && my < y + height; }
    public boolean mouseDragged(MouseButtonEvent event, double dx, double dy) { return false; }
    public boolean mouseReleased(MouseButtonEvent event) { return false; }
    public abstract void onPress(InputWithModifiers input);
    protected abstract void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta);
    protected abstract void updateWidgetNarration(NarrationElementOutput output);

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        isHovered = isMouseOver(mouseX, mouseY);
        if (visible) extractContents(graphics, mouseX, mouseY, delta);
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (!isActive() || event.button() != 0 || !isMouseOver(event.x(), event.y())) return false;
        // No click sound plays here, unlike Minecraft's widgets, which play one when pressed.
        onPress(event);
        return true;
    }
}
