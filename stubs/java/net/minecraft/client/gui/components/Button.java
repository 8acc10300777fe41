// Stand-in for Minecraft: a button that runs its action when pressed and draws its message.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        super(0, 0, 150, 20, message);
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    @Override public void onPress(InputWithModifiers input) { onPress.onPress(this); }
    @Override protected void updateWidgetNarration(NarrationElementOutput output) {}

    @Override
    protected void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Draws only the message at a fixed offset and no background sprite, unlike Minecraft,
        // which draws the button sprite and centres the text.
        graphics.text(Minecraft.getInstance().font, getMessage(), getX() + 4, getY() + 6, active ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Button button) {
        public Builder bounds(int x, int y, int width, int height) {
            button.setX(x);
            button.setY(y);
            button.width = width;
            button.height = height;
            return this;
        }
        public Builder tooltip(Tooltip tooltip) { button.setTooltip(tooltip); return this; }
        public Button build() { return button; }
    }
}
