// Stand-in for Minecraft: particle kinds, by name.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String PALE_OAK_LEAVES = "pale_oak_leaves";
}
