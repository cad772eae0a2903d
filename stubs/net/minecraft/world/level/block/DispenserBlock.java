// Stand-in for Minecraft's dispenser.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.world.item.Item;

public final class DispenserBlock {
    public static final String FACING = "facing";
    public static final Map<Item, OptionalDispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public static void registerBehavior(Block block, OptionalDispenseItemBehavior behavior) { BEHAVIORS.put(Item.BY_BLOCK.get(block), behavior); }
}
