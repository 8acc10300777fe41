// Stand-in for Minecraft: the particle kinds the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType PALE_OAK_LEAVES = new SimpleParticleType("pale_oak_leaves");
}
