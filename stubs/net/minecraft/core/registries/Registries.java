// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public final class Registries {
    /**
     * Plain identifiers here; Minecraft's are resource keys of registries.
     */
    public static final Identifier BLOCK = key("block"), ITEM = key("item"), ENTITY_TYPE = key("entity_type"), CREATIVE_MODE_TAB = key("creative_mode_tab");

    private static Identifier key(String path) { return Identifier.fromNamespaceAndPath("minecraft", path); }
}
