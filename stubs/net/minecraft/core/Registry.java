// Stand-in for Minecraft's registry.
package net.minecraft.core;

import java.util.HashMap;
import net.minecraft.resources.*;

public final class Registry<T> extends HashMap<Identifier, T> {
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // Overwrites a duplicate key silently, unlike Minecraft, which throws.
        registry.put(key.location(), value);
        return value;
    }
}
