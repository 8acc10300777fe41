/*
 * Builds the identity menu each time the screen initializes. It collects every registry type that
 * gives a living identity, moves starred ones ahead, and lays out the player's own form plus one
 * widget per creatable type in a grid of 40-pixel cells. Entity widgets get first chance at mouse
 * clicks, and refreshFavorites rebuilds the whole screen so the order follows the current
 * favorites.
 */
package sybenor.identity.screen;

import sybenor.identity.api.PlayerFavorites;
import sybenor.identity.api.PlayerIdentity;
import sybenor.identity.api.variant.IdentityType;
import sybenor.identity.screen.widget.DraggableSettingsButton;
import sybenor.identity.screen.widget.EntityWidget;
import sybenor.identity.screen.widget.HelpWidget;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** The identity menu: the player's own form, then a widget per identity, favorites first. */
public class IdentityScreen extends Screen {
    private final List<EntityWidget<?>> widgets = new ArrayList<>();

    public IdentityScreen() {
        super(Component.literal("Identity"));
    }

    @Override
    protected void init() {
        // init runs again on every rebuild, so the old widgets are dropped before the list is
        // filled anew.
        widgets.clear();
        LocalPlayer player = Minecraft.getInstance().player;
        Set<IdentityType<?>> favorites = PlayerFavorites.getFavorites(player);
        LivingEntity current = PlayerIdentity.getIdentity(player);

        List<IdentityType<LivingEntity>> types = new ArrayList<>();
        for (EntityType<?> entityType : BuiltInRegistries.ENTITY_TYPE) {
            IdentityType<LivingEntity> type = IdentityType.from(entityType, 0);
            if (type != null) {
                types.add(type);
            }
        }
        // false sorts before true, so starred types come first; List.sort is stable, so each group
        // keeps registry order.
        types.sort(Comparator.comparing(type -> !favorites.contains(type)));

        // The first slot has no type and stands for the player's own form; it is marked active
        // when no identity is held.
        addEntityWidget(null, player, false, current == null);
        for (IdentityType<LivingEntity> type : types) {
            // null for the player type, which is listed as the player's own form
            LivingEntity entity = type.create(player.level());
            if (entity != null) {
                addEntityWidget(type, entity, favorites.contains(type), current != null && current.getType() == type.getEntityType());
            }
        }

        addRenderableWidget(new DraggableSettingsButton(this));
        addRenderableWidget(HelpWidget.create(this.width - 30, 5, 20, 20));
    }

    private <T extends LivingEntity> void addEntityWidget(IdentityType<T> type, T entity, boolean starred, boolean active) {
        // Cells start at x 10, y 30; with a width of 340, columns is 8, so the tenth widget (i =
        // 9) lands at x 50, y 70.
        int columns = (this.width - 20) / 40;
        int i = widgets.size();
        widgets.add(addRenderableWidget(new EntityWidget<>(10 + i % columns * 40, 30 + i / columns * 40, 40, 40, type, entity, this, starred, active)));
    }

    public void disableAll() {
        widgets.forEach(widget -> widget.setActive(false));
    }

    public void refreshFavorites() {
        rebuildWidgets();
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        // The first widget that claims the click ends the search, and only unclaimed clicks reach
        // the base screen.
        for (EntityWidget<?> widget : widgets) {
            if (widget.handleMouseClicked(event.x(), event.y(), event.button())) {
                return true;
            }
        }
        return super.mouseClicked(event, doubleClick);
    }
}
