// Stand-in for Minecraft: entity drawing in a GUI belongs to the host's renderer, so the stand-in draws nothing.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
    public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2, int size, float yOffset, float mouseX, float mouseY, LivingEntity entity) {
    }
}
