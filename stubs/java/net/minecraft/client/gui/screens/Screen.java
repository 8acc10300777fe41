// Stand-in for Minecraft: a screen of widgets; draws them and the hovered one's tooltip, and hands them mouse events.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.input.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;
    private final List<AbstractButton> children = new ArrayList<>();
    private AbstractButton pressed;

    protected Screen(Component title) { this.title = title; }
    public List<AbstractButton> children() { return children; }
    protected void init() {}
    protected <T extends AbstractButton> T addRenderableWidget(T widget) { children.add(widget); return widget; }

    public final void init(int width, int height) {
        minecraft = Minecraft.getInstance();
        font = minecraft.font;
        this.width = width;
        this.height = height;
        rebuildWidgets();
    }

    protected void rebuildWidgets() {
        children.clear();
        init();
    }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (AbstractButton child : children) child.extractRenderState(graphics, mouseX, mouseY, delta);
        // Tooltips are drawn as plain text at the mouse with no box, unlike Minecraft.
        for (AbstractButton child : children) if (child.isHovered() && child.getTooltip() != null) graphics.text(font, child.getTooltip().message(), mouseX, mouseY, -1, true);
    }

    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (AbstractButton child : List.copyOf(children)) if (child.mouseClicked(event, doubleClick)) {
            pressed = child;
            return true;
        }
        return false;
    }

    public boolean mouseDragged(MouseButtonEvent event, double dx, double dy) { return pressed != null && pressed.mouseDragged(event, dx, dy); }

    public boolean mouseReleased(MouseButtonEvent event) {
        AbstractButton released = pressed;
        pressed = null;
        return released != null && released.mouseReleased(event);
    }

    public boolean keyPressed(KeyEvent event) {
        // Escape always closes the screen here, while Minecraft first asks shouldCloseOnEsc and
        // closes through onClose, which a subclass can override.
        if (event.key() == 256) minecraft.setScreenAndShow(null);
        return event.key() == 256;
    }
}
