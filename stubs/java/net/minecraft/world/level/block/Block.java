// Stand-in for Minecraft: a kind of block.
package net.minecraft.world.level.block;

public class Block {
    public net.minecraft.world.level.block.state.BlockState defaultBlockState() { return new net.minecraft.world.level.block.state.BlockState(this); }
}
