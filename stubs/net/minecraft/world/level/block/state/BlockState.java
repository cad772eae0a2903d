// Stand-in for Minecraft's block state.
package net.minecraft.world.level.block.state;

import java.util.Map;

public record BlockState(Map<Object, Object> values) {
    /**
     * Gives null for a missing property; Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Object property) { return (T) values.get(property); }
}
