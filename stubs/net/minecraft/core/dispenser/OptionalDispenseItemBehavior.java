// Stand-in for Minecraft's dispenser behaviour.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public abstract class OptionalDispenseItemBehavior {
    /**
     * Only runs execute; Minecraft's also plays the dispenser sound and animation.
     */
    public final ItemStack dispense(BlockSource source, ItemStack stack) { return execute(source, stack); }
    protected abstract ItemStack execute(BlockSource source, ItemStack stack);
    public void setSuccess(boolean success) {}
}
