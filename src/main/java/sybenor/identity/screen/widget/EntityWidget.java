/*
 * Draws one selectable identity on IdentityScreen: a live entity preview plus hover, active and
 * favourite highlights. It turns clicks into network requests. Clicks act through
 * handleMouseClicked, which takes explicit coordinates and a button index; onPress does nothing. A
 * left click sends a swap request, calls the parent's disableAll, then marks this cell active. A
 * right click flips the favourite locally, tells the server, then asks the parent to refresh
 * favourites. The preview scale is derived from the entity's bounding box, so large mobs are drawn
 * smaller.
 */
package sybenor.identity.screen.widget;

import sybenor.identity.Identity;
import sybenor.identity.api.PlayerFavorites;
import sybenor.identity.api.variant.IdentityType;
import sybenor.identity.network.impl.FavoritePackets;
import sybenor.identity.network.impl.SwapPackets;
import sybenor.identity.screen.IdentityScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;

/**
 * Individual entity selection panel used within {@link sybenor.identity.screen.IdentityScreen}.
 *
 * @param <T> type of entity inhabiting this widget
 */
public class EntityWidget<T extends LivingEntity> extends AbstractButton {

    private final IdentityType<T> type;
    private final T entity;
    /**
     * Render scale for the entity preview, computed once in the constructor.
     */
    private final int size;
    /**
     * Whether this cell shows the gold highlight; set by a left click or by setActive.
     */
    private boolean active;
    /**
     * Local favourite state, flipped by toggleFavorite and drawn as a star.
     */
    private boolean starred;

    private final IdentityScreen parent;

    /**
     * Instantiates an {@link EntityWidget}.
     *
     * @param posX                    position on screen on the X axis of this widget
     * @param posY                    position on screen on the Y axis of this widget
     * @param width                   the width of this widget
     * @param height                  the height of this widget
     * @param type                    the type of this identity
     * @param toRender                the entity that this widget renders
     */
    public EntityWidget(float posX, float posY, float width, float height, IdentityType<T> type, T toRender, IdentityScreen parent, boolean starred, boolean active) {
        super((int) posX, (int) posY, (int) width, (int) height, Component.literal(""));
        this.type = type;
        this.entity = toRender;
        // Uses the larger bounding-box side, floored at 0.1 so the division below cannot blow up;
        // a null entity counts as 1.
        float dimension = toRender != null
                ? Math.max(0.1f, Math.max(toRender.getBbHeight(), toRender.getBbWidth()))
                : 1f;
        // Scale is 25 over that side, at least 8. A side of 2 gives 12 and 0.5 gives 50. A side of
        // 4 gives 6, which is raised to 8.
        this.size = Math.max(8, (int) (25f * (1f / dimension)));

        if (toRender != null) {
            // Sets the glowing flag on the very entity instance passed in.
            toRender.setGlowingTag(true);
        }

        this.parent = parent;

        this.starred = starred;
        this.active = active;

        // A null type, or a type that returns no text, falls back to an empty tooltip.
        Component tooltipText = type != null ? type.createTooltipText(toRender) : null;
        if (tooltipText == null) {
            tooltipText = Component.literal("");
        }
        this.setTooltip(Tooltip.create(tooltipText));
    }

    public IdentityType<T> getType() {
        return type;
    }

    public void toggleFavorite() {
        // The flag flips and the request below is sent even when there is no local player; only
        // the local favourites mirror needs the player.
        starred = !starred;

        LocalPlayer player = Minecraft.getInstance().player;
        if (player != null) {
            if (starred) {
                PlayerFavorites.getFavorites(player).add(type);
            } else {
                PlayerFavorites.getFavorites(player).remove(type);
            }
        }

        FavoritePackets.sendFavoriteRequest(type, starred);
    }

    public boolean handleMouseClicked(double mouseX, double mouseY, int button) {
        // Half-open hit test; button 0 is left and 1 is right in GLFW numbering. Any other button
        // inside the bounds is consumed without action.
        boolean clicked = mouseX >= this.getX() && mouseX < this.getX() + this.width && mouseY >= this.getY() && mouseY < this.getY() + this.height;
        if (clicked) {
            if (button == 0) {
                SwapPackets.sendSwapRequest(type);
                // disableAll runs before the flag is set, so this cell ends up active whatever the
                // parent resets.
                parent.disableAll();
                active = true;
            } else if (button == 1) {
                toggleFavorite();
                // Refreshed after the toggle so the parent sees the new favourite state.
                parent.refreshFavorites();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPress(InputWithModifiers input) {
        // Left-click handled by handleMouseClicked.
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {

    }

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        int x = this.getX();
        int y = this.getY();
        int right = x + this.getWidth();
        int bottom = y + this.getHeight();

        // Hover highlight: soft white fill plus brighter 1px border.
        if (this.isHovered()) {
            // Translucent fill inset by 1 pixel, then four 1-pixel border strips.
            graphics.fill(x + 1, y + 1, right - 1, bottom - 1, 0x22FFFFFF);
            int hoverBorder = 0x66FFFFFF;
            graphics.fill(x,           y,            right,     y + 1,     hoverBorder);
            graphics.fill(x,           bottom - 1,   right,     bottom,    hoverBorder);
            graphics.fill(x,           y,            x + 1,     bottom,    hoverBorder);
            graphics.fill(right - 1,   y,            right,     bottom,    hoverBorder);
        }

        // Active (currently-morphed) highlight: gold fill plus 2px border.
        if (this.active) {
            // Drawn after the hover layer so the gold shows on top, with a 2-pixel border.
            graphics.fill(x + 1, y + 1, right - 1, bottom - 1, 0x2BFFD700);
            int goldBorder = 0xFFFFD700;
            graphics.fill(x,           y,            right,     y + 2,     goldBorder);
            graphics.fill(x,           bottom - 2,   right,     bottom,    goldBorder);
            graphics.fill(x,           y,            x + 2,     bottom,    goldBorder);
            graphics.fill(right - 2,   y,            right,     bottom,    goldBorder);
        }

        if (this.entity != null) {
            try {
                // Model is sized by size and turns toward the mouse. A failure is logged with the
                // entity type and swallowed, so the rest of the frame still draws.
                InventoryScreen.extractEntityInInventoryFollowsMouse(graphics, x, y, right, bottom, this.size, 0.0625F, mouseX, mouseY, this.entity);
            } catch (Exception e) {
                Identity.LOGGER.error("Failed to render entity model for {}: {}", this.type.getEntityType(), e.getMessage());
            }
        }

        // Star indicator for favorites (drawn last so it sits above the entity).
        if (starred) {
            // An 11-pixel dark translucent square in the top-left corner behind the star, so it
            // stays readable over the model.
            graphics.fill(x + 1, y + 1, x + 12, y + 12, 0x88_00_00_00);
            graphics.text(Minecraft.getInstance().font, "★", x + 3, y + 2, 0xFFFFD700, true);
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
