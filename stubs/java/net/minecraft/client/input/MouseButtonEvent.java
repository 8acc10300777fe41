// Stand-in for Minecraft: a mouse button (0 left, 1 right) at a point.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) implements InputWithModifiers {}
