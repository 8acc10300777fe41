// Stand-in for Minecraft: the blocks used.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(), STONE = new Block(), WATER = new Block(), CREAKING_HEART = new Block();
}
