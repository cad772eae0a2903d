// Stand-in for Minecraft's block properties.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public static class Properties {
        /**
         * Copies nothing here, unlike Minecraft's.
         */
        public static Properties ofFullCopy(BlockBehaviour block) { return new Properties(); }
        public Properties mapColor(Object color) { return this; }
        public Properties setId(Object key) { return this; }
    }
}
