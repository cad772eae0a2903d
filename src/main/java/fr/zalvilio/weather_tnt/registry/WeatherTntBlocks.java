/*
 * Registers the mod's block and its item when the class loads, copying the vanilla TNT properties
 * with a different map colour. initialize then lists the item in the vanilla redstone blocks tab
 * and lets dispensers fire it. The dispenser primes a charge in the cell it faces through
 * WeatherTntBlock.prime and spends one item only when that succeeds.
 */
package fr.zalvilio.weather_tnt.registry;

import fr.zalvilio.weather_tnt.WeatherTntMod;
import fr.zalvilio.weather_tnt.block.WeatherTntBlock;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.OptionalDispenseItemBehavior;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public final class WeatherTntBlocks {
    public static final WeatherTntBlock WEATHER_TNT = register(
            "weather_tnt",
            WeatherTntBlock::new,
            BlockBehaviour.Properties.ofFullCopy(Blocks.TNT).mapColor(MapColor.DIAMOND),
            true
    );

    private WeatherTntBlocks() {
    }

    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(vanillaTab("redstone_blocks")).register(entries ->
                entries.accept(new ItemStack(WEATHER_TNT), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));

        DispenserBlock.registerBehavior(WEATHER_TNT, new OptionalDispenseItemBehavior() {
            @Override
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                Direction direction = source.state().getValue(DispenserBlock.FACING);
                BlockPos dispensePos = source.pos().relative(direction);
                boolean primed = WeatherTntBlock.prime(source.level(), dispensePos);
                // A false result marks the dispense as failed, and the stack comes back untouched.
                this.setSuccess(primed);
                if (primed) {
                    stack.shrink(1);
                }
                return stack;
            }
        });
    }

    /**
     * The properties get their registry key before the factory runs, since they must carry the id
     * when the block is built. The item, when requested, uses the same path in the item registry.
     */
    private static WeatherTntBlock register(
            String path,
            Function<BlockBehaviour.Properties, WeatherTntBlock> blockFactory,
            BlockBehaviour.Properties properties,
            boolean registerItem
    ) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, WeatherTntMod.id(path));
        WeatherTntBlock block = blockFactory.apply(properties.setId(blockKey));

        if (registerItem) {
            ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, WeatherTntMod.id(path));
            // useBlockDescriptionPrefix makes the item take its display name from the block's
            // translation key.
            BlockItem item = new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix());
            Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        }

        // Registering returns the same block instance, which becomes the WEATHER_TNT constant.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    /**
     * Builds a key in the minecraft namespace, so the lookup targets a vanilla tab and not one of
     * this mod.
     */
    private static ResourceKey<CreativeModeTab> vanillaTab(String path) {
        return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("minecraft", path));
    }
}
