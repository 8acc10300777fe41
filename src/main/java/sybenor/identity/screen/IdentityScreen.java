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

/**
 * The identity menu: the player's own form, then one widget per identity, favorites first.
 */
public class IdentityScreen extends Screen {
    private static final int CELL = 40;
    private final List<EntityWidget<?>> widgets = new ArrayList<>();

    public IdentityScreen() {
        super(Component.literal("Identity"));
    }

    @Override
    protected void init() {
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
        types.sort(Comparator.comparing(type -> !favorites.contains(type)));

        // the player's own form clears the identity
        addEntityWidget(null, player, false, current == null);
        for (IdentityType<LivingEntity> type : types) {
            // the player type makes no entity, so it is listed only as the player's own form
            LivingEntity entity = type.create(player.level());
            if (entity != null) {
                addEntityWidget(type, entity, favorites.contains(type), current != null && current.getType() == type.getEntityType());
            }
        }

        addRenderableWidget(new DraggableSettingsButton(this));
        addRenderableWidget(HelpWidget.create(this.width - 30, 5, 20, 20));
    }

    private <T extends LivingEntity> void addEntityWidget(IdentityType<T> type, T entity, boolean starred, boolean active) {
        int columns = Math.max(1, (this.width - 20) / CELL);
        int index = widgets.size();
        widgets.add(addRenderableWidget(new EntityWidget<>(10 + index % columns * CELL, 30 + index / columns * CELL, CELL, CELL, type, entity, this, starred, active)));
    }

    public void disableAll() {
        widgets.forEach(widget -> widget.setActive(false));
    }

    public void refreshFavorites() {
        rebuildWidgets();
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        for (EntityWidget<?> widget : widgets) {
            if (widget.handleMouseClicked(event.x(), event.y(), event.button())) {
                return true;
            }
        }
        return super.mouseClicked(event, doubleClick);
    }
}
