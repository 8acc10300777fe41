/*
 * Provides a settings button that can also be dragged around its parent screen. A press inside the
 * bounds starts a drag. Each drag event moves the button, kept on screen. On release the button
 * either saves its spot or opens IdentityConfigScreen. The three mouse handlers share the drag
 * fields, so a release only acts after mouseClicked has set isDragging. The start position comes
 * from IdentityConfig: either fractions of the free space saved by an earlier drag, or a preset
 * layout. Because the saved spot is a fraction, it scales when the screen size changes.
 */
package sybenor.identity.screen.widget;

import sybenor.identity.api.platform.IdentityConfig;
import sybenor.identity.screen.IdentityConfigScreen;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class DraggableSettingsButton extends AbstractButton {
    /**
     * Sprites in constructor order: normal, disabled, highlighted; extractContents picks one from
     * the active and hover-or-focus state.
     */
    private static final WidgetSprites BUTTON_SPRITES = new WidgetSprites(
            Identifier.withDefaultNamespace("widget/button"),
            Identifier.withDefaultNamespace("widget/button_disabled"),
            Identifier.withDefaultNamespace("widget/button_highlighted")
    );
    
    private final Screen parentScreen;
    private boolean isDragging = false;
    /**
     * Set once the pointer has strayed more than 3 pixels from where the press started; on release
     * it decides between saving a drag and opening settings.
     */
    private boolean hasMoved = false;
    /**
     * Offset of the grab point from the top-left corner, so the button does not jump to put its
     * corner under the cursor.
     */
    private double dragOffsetX = 0;
    private double dragOffsetY = 0;
    private double clickOriginX = 0;
    private double clickOriginY = 0;
    
    public DraggableSettingsButton(Screen parentScreen) {
        // The 110 by 20 size is also hard-coded in calculateInitialX and calculateInitialY, so a
        // size change here must be matched there.
        super(calculateInitialX(parentScreen), calculateInitialY(parentScreen), 110, 20, Component.literal("Morphic Settings"));
        this.parentScreen = parentScreen;
        this.setTooltip(Tooltip.create(Component.literal("Click to open settings\n(Drag anywhere to reposition)")));
    }
    
    public static int calculateInitialX(Screen screen) {
        IdentityConfig config = IdentityConfig.getInstance();
        
        // If custom position is set, use it
        if (config.buttonCustomPosition) {
            // Fraction times the free horizontal space; Math.max(1, ...) keeps the multiplier
            // positive on a screen narrower than the button. For example, 0.5 on a 430-wide screen
            // gives round(0.5 * 320) = 160.
            return (int) Math.round(config.buttonXPercent * Math.max(1, screen.width - 110));
        }
        
        // BOTTOM_RIGHT and any unlisted value use width - 120, which leaves a 10-pixel gap right
        // of the 110-wide button; both left presets share x = 10.
        switch (config.menuButtonPosition()) {
            case BOTTOM_RIGHT:
            default:
                return screen.width - 120;
            case CENTER:
                return screen.width / 2 + 104;
            case TOP_LEFT:
            case BOTTOM_LEFT:
                return 10;
        }
    }
    
    public static int calculateInitialY(Screen screen) {
        IdentityConfig config = IdentityConfig.getInstance();
        
        // If custom position is set, use it
        if (config.buttonCustomPosition) {
            // Same scheme as the X position over height - 20; for example, 0.25 on a 260-tall
            // screen gives round(0.25 * 240) = 60.
            return (int) Math.round(config.buttonYPercent * Math.max(1, screen.height - 20));
        }
        
        // TOP_LEFT and unlisted values sit 10 pixels from the top. CENTER sits at a quarter height
        // plus 132. Both bottom presets leave 10 pixels under the 20-tall button.
        switch (config.menuButtonPosition()) {
            case TOP_LEFT:
            default:
                return 10;
            case CENTER:
                return screen.height / 4 + 48 + 72 + 12;
            case BOTTOM_RIGHT:
            case BOTTOM_LEFT:
                return screen.height - 30;
        }
    }
    
    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubleClick) {
        // Half-open hit test on the button's own bounds, for any mouse button. A miss returns
        // false so the event can reach other widgets.
        if (this.visible && click.x() >= this.getX() && click.x() < this.getX() + this.width && 
            click.y() >= this.getY() && click.y() < this.getY() + this.height) {
            
            // Start dragging
            this.isDragging = true;
            this.hasMoved = false;
            this.clickOriginX = click.x();
            this.clickOriginY = click.y();
            this.dragOffsetX = click.x() - this.getX();
            this.dragOffsetY = click.y() - this.getY();
            return true;
        }
        return false;
    }
    
    @Override
    public boolean mouseDragged(MouseButtonEvent click, double deltaX, double deltaY) {
        if (this.isDragging) {
            // Distance is measured from the original press, not per event, and hasMoved is never
            // reset until the next press. Moving back to the start still counts as a drag.
            double movedDistance = Math.hypot(click.x() - clickOriginX, click.y() - clickOriginY);
            if (movedDistance > 3.0D) {
                this.hasMoved = true;
            }
            
            // Calculate new position based on mouse position and offset
            int newX = Mth.clamp((int)Math.round(click.x() - this.dragOffsetX), 0, Math.max(0, this.parentScreen.width - this.width));
            int newY = Mth.clamp((int)Math.round(click.y() - this.dragOffsetY), 0, Math.max(0, this.parentScreen.height - this.height));
            
            // Update button position
            this.setX(newX);
            this.setY(newY);
            return true;
        }
        // Not dragging, so the default handling applies.
        return super.mouseDragged(click, deltaX, deltaY);
    }
    
    @Override
    public boolean mouseReleased(MouseButtonEvent click) {
        if (this.isDragging) {
            this.isDragging = false;
            
            if (hasMoved) {
                // Save the new position as a percentage
                IdentityConfig config = IdentityConfig.getInstance();
                config.buttonCustomPosition = true;
                // Inverse of calculateInitialX: x 160 on a 430-wide screen stores 160 / 320 = 0.5.
                // The same Math.max(1, ...) guard avoids dividing by zero.
                config.buttonXPercent = (double) this.getX() / Math.max(1, this.parentScreen.width - this.width);
                config.buttonYPercent = (double) this.getY() / Math.max(1, this.parentScreen.height - this.height);
                // With buttonCustomPosition now true, later calculateInitial calls use the saved
                // fractions instead of the preset.
                IdentityConfig.save();
            } else {
                // Only open settings if mouse hasn't moved (was a click, not a drag)
                Minecraft.getInstance().setScreenAndShow(new IdentityConfigScreen(this.parentScreen));
            }
            
            // Both outcomes consume the release.
            return true;
        }
        return super.mouseReleased(click);
    }
    
    @Override
    public void onPress(InputWithModifiers input) {
        // Handled in mouseReleased
    }
    
    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Draw button background
        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, BUTTON_SPRITES.get(this.isActive(), this.isHoveredOrFocused()), 
                this.getX(), this.getY(), this.getWidth(), this.getHeight());
        
        // Draw text with drag indicator
        Component displayText = isDragging ? 
            Component.literal("✢ ").append(Component.literal("Morphic Settings").withStyle(ChatFormatting.AQUA)) : 
            Component.literal("Morphic Settings");
        
        // ARGB colours: yellow-tinted when hovered, white otherwise, grey when inactive.
        int textColor = this.active ? (this.isHovered() ? 0xFFFFFFA0 : 0xFFFFFFFF) : 0xFFA0A0A0;
        // Centres the label, e.g. text 90 wide in the 110-wide button starts 10 pixels in; the Y
        // line centres an 8-pixel-high line, giving 6 pixels on a 20-tall button.
        int textX = this.getX() + (this.width - Minecraft.getInstance().font.width(displayText)) / 2;
        int textY = this.getY() + (this.height - 8) / 2;
        
        graphics.text(Minecraft.getInstance().font, displayText, textX, textY, textColor, true);
        
        // Show dragging visual feedback
        if (isDragging) {
            // Draw dragging border outline
            int x1 = this.getX();
            int y1 = this.getY();
            int x2 = x1 + this.getWidth();
            int y2 = y1 + this.getHeight();
            // Draw outline rectangle using four lines
            int outlineColor = 0xFF00E5FF;
            // Four 1-pixel strips drawn inside the button's bounds, so the outline adds nothing to
            // its size.
            graphics.fill(x1, y1, x2, y1 + 1, outlineColor); // Top
            graphics.fill(x1, y2 - 1, x2, y2, outlineColor); // Bottom
            graphics.fill(x1, y1, x1 + 1, y2, outlineColor); // Left
            graphics.fill(x2 - 1, y1, x2, y2, outlineColor); // Right
        }
    }
    
    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {
        // No narration for this button
    }
}
