// Stand-in for Minecraft's blocks; only TNT.
package net.minecraft.world.level.block;

public final class Blocks {
    public static final Block TNT = new Block(new Block.Properties());
}
