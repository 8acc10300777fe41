// Stand-in for Minecraft: a screen of widgets; draws them and the hovered one's tooltip, and hands them mouse events.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    private final List<AbstractButton> children = new ArrayList<>();
    private AbstractButton pressed;

    protected Screen(Component title) {
        this.title = title;
    }

    public Component getTitle() {
        return title;
    }

    public List<AbstractButton> children() {
        return children;
    }

    public final void init(int width, int height) {
        this.minecraft = Minecraft.getInstance();
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        rebuildWidgets();
    }

    protected void init() {
    }

    protected void rebuildWidgets() {
        children.clear();
        init();
    }

    protected <T extends AbstractButton> T addRenderableWidget(T widget) {
        children.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (AbstractButton child : children) child.extractRenderState(graphics, mouseX, mouseY, delta);
        for (AbstractButton child : children) {
            if (child.isHovered() && child.getTooltip() != null) graphics.text(font, child.getTooltip().message(), mouseX, mouseY, 0xFFFFFFFF, true);
        }
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (AbstractButton child : List.copyOf(children)) {
            if (child.mouseClicked(event, doubleClick)) {
                pressed = child;
                return true;
            }
        }
        return false;
    }

    public boolean mouseDragged(MouseButtonEvent event, double deltaX, double deltaY) {
        return pressed != null && pressed.mouseDragged(event, deltaX, deltaY);
    }

    public boolean mouseReleased(MouseButtonEvent event) {
        AbstractButton released = pressed;
        pressed = null;
        return released != null && released.mouseReleased(event);
    }

    public boolean keyPressed(KeyEvent event) {
        if (event.key() == 256) {
            onClose();
            return true;
        }
        return false;
    }

    public void onClose() {
        minecraft.setScreenAndShow(null);
    }
}
