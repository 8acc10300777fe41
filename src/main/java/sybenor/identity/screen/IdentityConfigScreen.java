/*
 * Builds a two-column settings screen whose buttons write straight into the shared IdentityConfig
 * instance: one field per toggle, plus a cycler for the menu button position. init decides once
 * whether the player may edit, and each toggle and the cycler read that flag for both their active
 * state and their click handler. Done and keyPressed save the config only when the flag is set,
 * then return to the parent screen. The render method draws the title and, when editing is
 * blocked, a warning line above the buttons.
 */
package sybenor.identity.screen;

import sybenor.identity.api.platform.IdentityConfig;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public class IdentityConfigScreen extends Screen {

    private final Screen parent;
    /**
     * Defaults to true, but init recomputes it before any button is built, and the click handlers
     * read the field at click time.
     */
    private boolean hasPermission = true;

    public IdentityConfigScreen(Screen parent) {
        super(Component.literal("Morphic Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();
        Minecraft mc = Minecraft.getInstance();

        // check permission to change settings (singleplayer is always capable)
        if (mc.player != null && !mc.hasSingleplayerServer()) {
            // On a remote server the gamemaster permission decides; with an integrated server, or
            // no player yet, editing is allowed.
            hasPermission = mc.player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER);
        } else {
            hasPermission = true;
        }

        IdentityConfig config = IdentityConfig.getInstance();
        int startY = 40;
        int spacing = 24;
        // The columns are centered: each is 150 wide with a 10-pixel gap, so column one spans
        // width/2-155 to width/2-5 and column two spans width/2+5 to width/2+155.
        int col1X = this.width / 2 - 155;
        int col2X = this.width / 2 + 5;
        int btnWidth = 150;
        int btnHeight = 20;

        // Column 1
        addRenderableWidget(createToggle(col1X, startY, btnWidth, btnHeight, "Creeper Block Damage", config.creeperExplosionBlockDamage, val -> config.creeperExplosionBlockDamage = val));
        // Rows sit 24 pixels apart starting at y=40, so the sixth row in each column is at
        // 40+24*5=160.
        addRenderableWidget(createToggle(col1X, startY + spacing, btnWidth, btnHeight, "Creeper Charged Aura", config.creeperChargingVisual, val -> config.creeperChargingVisual = val));
        addRenderableWidget(createToggle(col1X, startY + spacing * 2, btnWidth, btnHeight, "Scaling Health", config.scalingHealth, val -> config.scalingHealth = val));
        addRenderableWidget(createToggle(col1X, startY + spacing * 3, btnWidth, btnHeight, "Flight Allowed", config.enableFlight, val -> config.enableFlight = val));
        addRenderableWidget(createToggle(col1X, startY + spacing * 4, btnWidth, btnHeight, "Hostiles Ignore Morph", config.hostilesIgnoreHostileIdentityPlayer, val -> config.hostilesIgnoreHostileIdentityPlayer = val));
        addRenderableWidget(createToggle(col1X, startY + spacing * 5, btnWidth, btnHeight, "Revoke on Death", config.revokeIdentityOnDeath, val -> config.revokeIdentityOnDeath = val));

        // Menu button position setting
        addRenderableWidget(createPositionCycler(col2X, startY, btnWidth, btnHeight, config));

        // Column 2
        addRenderableWidget(createToggle(col2X, startY + spacing, btnWidth, btnHeight, "Identity Sounds", config.useIdentitySounds, val -> config.useIdentitySounds = val));
        addRenderableWidget(createToggle(col2X, startY + spacing * 2, btnWidth, btnHeight, "Ambient Sounds", config.playAmbientSounds, val -> config.playAmbientSounds = val));
        addRenderableWidget(createToggle(col2X, startY + spacing * 3, btnWidth, btnHeight, "Hear Own Ambient", config.hearSelfAmbient, val -> config.hearSelfAmbient = val));
        addRenderableWidget(createToggle(col2X, startY + spacing * 4, btnWidth, btnHeight, "Warden Blindness", config.wardenIsBlinded, val -> config.wardenIsBlinded = val));
        addRenderableWidget(createToggle(col2X, startY + spacing * 5, btnWidth, btnHeight, "Villagers Flee", config.villagersRunFromIdentities, val -> config.villagersRunFromIdentities = val));

        // Done button
        int bottomY = Math.max(startY + spacing * 7, this.height - 30);
        // The Done button sits 30 pixels above the bottom edge but never higher than y=208
        // (40+24*7), one empty row below the last toggle; on a screen 200 tall, 170 is clamped to
        // 208.
        addRenderableWidget(Button.builder(Component.literal("Done"), btn -> {
            // save config if allowed to change it
            if (hasPermission) {
                // Each click has already changed the live config object; saving only persists it,
                // so without permission nothing is written.
                IdentityConfig.save();
            }
            mc.setScreenAndShow(parent);
        }).bounds(this.width / 2 - 100, bottomY, 200, 20).build());
    }

    /**
     * Creates a position cycler button that shows the current position
     * and cycles through options on click.
     */
    private Button createPositionCycler(int x, int y, int width, int height, IdentityConfig config) {
        // Clicking clears the dragged custom position before advancing, so the label switches from
        // "Custom (Dragged)" to the next preset's name.
        Button button = Button.builder(getPositionLabel(config), btn -> {
            if (!hasPermission) return;

            // reset custom position when cycling through presets
            config.buttonCustomPosition = false;
            // cycle to next position
            config.menuButtonPosition = config.menuButtonPosition().next();

            // update button label
            btn.setMessage(getPositionLabel(config));
        }).bounds(x, y, width, height).build();
        // An inactive button cannot be clicked; the early return in the handler enforces the same
        // rule again.
        button.active = hasPermission;
        return button;
    }

    /**
     * Gets the label for the menu button position setting.
     */
    private Component getPositionLabel(IdentityConfig config) {
        // The custom flag takes priority over the stored preset when building the label.
        if (config.buttonCustomPosition) {
            return Component.literal("Button: ").append(Component.literal("Custom (Dragged)").withStyle(ChatFormatting.GOLD));
        }
        return Component.literal("Button: ").append(Component.literal(config.menuButtonPosition().getLabel()).withStyle(ChatFormatting.AQUA));
    }

    /**
     * Each click flips the holder, passes the new value to the consumer, which assigns the config
     * field, and relabels the button; starting from false, one click yields true and the label
     * "name: ON" in green.
     */
    private Button createToggle(int x, int y, int width, int height, String label, boolean initialValue, ValueConsumer consumer) {
        // Use a mutable holder to persist the value outside the lambda
        class Holder { boolean value; }
        Holder holder = new Holder();
        holder.value = initialValue;

        Button button = Button.builder(getLabel(label, holder.value), btn -> {
            if (!hasPermission) return;
            holder.value = !holder.value;
            consumer.accept(holder.value);
            btn.setMessage(getLabel(label, holder.value));
        }).bounds(x, y, width, height).build();
        button.active = hasPermission;
        return button;
    }

    /**
     * Takes a primitive boolean; each toggle passes a lambda that assigns exactly one config
     * field.
     */
    @FunctionalInterface
    private interface ValueConsumer {
        void accept(boolean value);
    }

    private Component getLabel(String name, boolean val) {
        ChatFormatting color = val ? ChatFormatting.GREEN : ChatFormatting.RED;
        String status = val ? "ON" : "OFF";
        return Component.literal(name + ": ").append(Component.literal(status).withStyle(color));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        Minecraft mc = Minecraft.getInstance();
        Component title = Component.literal("Morphic Settings").withStyle(ChatFormatting.BOLD, ChatFormatting.GOLD);
        // The title's x is centered by subtracting half its measured width; it is drawn at y=15
        // and the warning at y=28, both above the first row at 40.
        graphics.text(mc.font, title, this.width / 2 - mc.font.width(title) / 2, 15, 0xFFFFFFFF, true);

        // show permission warning if user is not opped
        if (!hasPermission) {
            Component warn = Component.literal("Requires OP permission to change settings on this server").withStyle(ChatFormatting.RED);
            graphics.text(mc.font, warn, this.width / 2 - mc.font.width(warn) / 2, 28, 0xFFFFFFFF, true);
        }
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        // Handled here rather than in the base class so the config is saved and the parent shown;
        // returning true stops further handling of the key.
        if (event.key() == 256) {
            // save on escape too
            if (hasPermission) {
                IdentityConfig.save();
            }
            Minecraft.getInstance().setScreenAndShow(parent);
            return true;
        }
        return super.keyPressed(event);
    }
}
