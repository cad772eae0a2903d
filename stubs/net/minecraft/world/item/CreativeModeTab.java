// Stand-in for Minecraft's creative tab.
package net.minecraft.world.item;

public final class CreativeModeTab {
    public enum TabVisibility { PARENT_AND_SEARCH_TABS }
}
