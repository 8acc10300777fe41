// Stand-in for Minecraft: a particle kind, named.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
