// Stand-in for Minecraft: a mouse button at a point (button 0 left, 1 right).
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) implements InputWithModifiers {
}
