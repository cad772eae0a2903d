// Stand-in for Minecraft's sounds, as names.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final String GENERIC_EXPLODE = "explode", FIREWORK_ROCKET_LARGE_BLAST = "large_blast", BEACON_ACTIVATE = "beacon_activate";
}
