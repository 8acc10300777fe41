// Stand-in for Minecraft: drawing an entity is the host renderer's work, so this draws nothing.
package net.minecraft.client.gui.screens.inventory;

public class InventoryScreen {
    public static void extractEntityInInventoryFollowsMouse(net.minecraft.client.gui.GuiGraphicsExtractor graphics, int x1, int y1, int x2, int y2,
            int size, float yOffset, float mouseX, float mouseY, net.minecraft.world.entity.LivingEntity entity) {}
}
