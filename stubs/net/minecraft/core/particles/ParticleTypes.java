// Stand-in for Minecraft's particles, as names.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final String FIREWORK = "firework", SMOKE = "smoke", EXPLOSION_EMITTER = "explosion_emitter", CLOUD = "cloud";
}
