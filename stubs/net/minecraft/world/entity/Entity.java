// Stand-in for Minecraft's entity; no collisions.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    public boolean blocksBuilding, noPhysics;
    public double xo, yo, zo;
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level level() { return level; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 movement) { deltaMovement = movement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public void move(MoverType type, Vec3 movement) { setPos(x + movement.x, y + movement.y, z + movement.z); }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
    protected double getDefaultGravity() { return 0.0; }
    /**
     * Empty here; Minecraft's runs the base tick.
     */
    public void tick() {}
    /**
     * Drops the flag, unlike Minecraft, which stores it.
     */
    public void setNoGravity(boolean noGravity) {}
    public void handlePortal() {}
    public void applyEffectsFromBlocks() {}
    public void resetFallDistance() {}
    public void updateFluidInteraction() {}
}
