// Stand-in for Minecraft: a key press (256 is Escape).
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) implements InputWithModifiers {}
