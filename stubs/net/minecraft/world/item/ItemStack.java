// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public final class ItemStack {
    private final Item item;
    private int count;

    /**
     * Unmapped block gives null here, air in Minecraft.
     */
    public ItemStack(Block block) { this(Item.BY_BLOCK.get(block), 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public void shrink(int amount) { count -= amount; }
}
