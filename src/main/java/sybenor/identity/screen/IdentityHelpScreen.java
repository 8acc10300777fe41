/*
 * Draws the translated title, then the translated help text split on newlines, one line per row.
 */
package sybenor.identity.screen;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** How to use the mod, from the lang file. Escape closes it. */
public class IdentityHelpScreen extends Screen {

    public IdentityHelpScreen() {
        super(Component.translatable("identity.help.title"));
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        graphics.text(this.font, this.title, 20, 15, 0xFFFFD700, true);
        String[] lines = Component.translatable("identity.help.text").getString().split("\n");
        for (int i = 0; i < lines.length; i++) {
            // Rows step 12 pixels down from y 35, so the third line (i = 2) sits at y 59, below
            // the title at y 15.
            graphics.text(this.font, lines[i], 20, 35 + i * 12, 0xFFFFFFFF, false);
        }
    }
}
