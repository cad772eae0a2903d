// Stand-in for Minecraft's dust particle.
package net.minecraft.core.particles;

public record DustParticleOptions(int color, float scale) {
}
