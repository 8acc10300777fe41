/*
 * Builds a "?" button at the given bounds that opens IdentityHelpScreen when pressed, with a
 * translated help tooltip; each call returns a new Button.
 */
package sybenor.identity.screen.widget;

import sybenor.identity.screen.IdentityHelpScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;

public class HelpWidget {

    public static Button create(int x, int y, int width, int height) {
        return Button.builder(Component.literal("?"), button -> Minecraft.getInstance().setScreenAndShow(new IdentityHelpScreen()))
                .bounds(x, y, width, height)
                .tooltip(Tooltip.create(Component.translatable("identity.help")))
                .build();
    }
}
