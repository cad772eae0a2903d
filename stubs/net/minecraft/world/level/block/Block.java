// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(Map.of());

    /**
     * Ignores properties, unlike Minecraft's.
     */
    public Block(Properties properties) {}
    public BlockState defaultBlockState() { return defaultState; }
}
