// Stand-in for Minecraft: the blocks the mod and the tests use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
    public static final Block STONE = new Block("stone");
    public static final Block WATER = new Block("water");
    public static final Block CREAKING_HEART = new Block("creaking_heart");
}
