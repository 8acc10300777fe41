// Stand-in for Minecraft: where narration goes.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {}
