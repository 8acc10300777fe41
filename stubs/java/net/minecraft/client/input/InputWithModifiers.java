// Stand-in for Minecraft: a key or mouse input.
package net.minecraft.client.input;

public interface InputWithModifiers {}
