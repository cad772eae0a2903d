// Stand-in for Fabric API's creative tab events.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;

public final class CreativeModeTabEvents {
    private static final Map<ResourceKey<?>, Event> EVENTS = new HashMap<>();

    public static Event modifyOutputEvent(ResourceKey<?> tab) { return EVENTS.computeIfAbsent(tab, key -> new Event()); }

    public static final class Event extends ArrayList<Consumer<BiConsumer<ItemStack, Object>>> {
        public void register(Consumer<BiConsumer<ItemStack, Object>> listener) { add(listener); }
    }
}
