// Stand-in for Minecraft: where a widget's narration goes.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
