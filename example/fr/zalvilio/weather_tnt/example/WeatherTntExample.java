/*
 * Runs the mod without the game: start reads the entry-point class names from fabric.mod.json and
 * calls the main initializer, then the client one, in the order Fabric Loader uses. main then sets
 * rain and thunder on a stub server. It dispenses one weather TNT straight up from a 16-item stack
 * and ticks the level until its entity list is empty, printing the TNT height every 10 ticks. Last
 * it prints the weather, the redstone blocks tab and the renderer. start has to come first,
 * because the registries, dispenser behaviours, tab events and renderer providers read here are
 * static stub maps that start out empty.
 */
package fr.zalvilio.weather_tnt.example;

import com.google.gson.*;
import fr.zalvilio.weather_tnt.registry.WeatherTntEntityTypes;

import java.io.InputStreamReader;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.state.BlockState;

/** Does the game's part for the stand-in in stubs/. */
public final class WeatherTntExample {
    /**
     * One id serves the block, the item and the entity type; the tests look it up in all three
     * registries.
     */
    public static final Identifier ID = Identifier.fromNamespaceAndPath("weather_tnt", "weather_tnt");

    public static void main(String[] args) throws Exception {
        start();
        MinecraftServer server = new MinecraftServer();
        // Clear time 0, rain time 6000, raining and thundering, so the line printed at the end
        // shows whether the TNT changed the weather.
        server.setWeatherParameters(0, 6000, true, true);
        ServerLevel level = new ServerLevel(server);
        // The registry is a plain map, so this is null when nothing was registered under ID, and
        // dispense then fails with a NullPointerException on the behaviour lookup.
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ID), 16);
        dispense(level, new BlockPos(0, 64, 0), Direction.UP, stack);
        // The behaviour shrinks this same stack in place; the test expects one item used per
        // dispense, so 16 should print as 15.
        System.out.println("Stack left: " + stack.getCount() + " of 16");
        // Level.tick drops entities once they are removed, so the loop ends only after the TNT
        // discards itself; an entity that never does keeps it running for ever.
        for (int tick = 0; !level.entities.isEmpty(); tick++) {
            if (tick % 10 == 0) {
                // Printed before the tick, so tick 0 shows the spawn height; get(0) assumes the
                // TNT is the only entity.
                System.out.printf("tick %d: TNT at height %.2f%n", tick, level.entities.get(0).getY());
            }
            level.tick();
        }
        // Reads the shared server fields directly; after a full flight the test expects 72000
        // ticks clear, no rain and no thunder.
        System.out.printf("raining: %s, thundering: %s, clear for %d ticks%n", server.raining, server.thundering, server.clearTime);
        // The stub ItemStack has no toString, so the mod's item is printed as ID; the value is the
        // tab visibility the listener passed.
        redstoneBlocksTab().forEach((entry, shown) -> System.out.println("Redstone blocks tab: " + (entry.getItem() == stack.getItem() ? ID : entry) + ", " + shown));
        // The test expects TntRenderer here.
        System.out.println("Renderer: " + renderer().getClass().getSimpleName());
    }

    /** Calls the entry points that fabric.mod.json names, as Fabric Loader does. */
    public static void start() throws Exception {
        // Set before anything logs, because the slf4j simple logger reads this property once when
        // it starts.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        // A missing fabric.mod.json gives a null stream and a NullPointerException here.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(WeatherTntExample.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        ((ModInitializer) create(entrypoints, "main")).onInitialize();
        ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
    }

    /**
     * The test dispenses from (3, 10, -7) facing EAST and gets the TNT at (4.5, 10.0, -6.5), the
     * centre of the block one step east.
     */
    public static void dispense(ServerLevel level, BlockPos pos, Direction facing, ItemStack stack) {
        // The state holds only FACING, so a behaviour reading any other property gets null.
        BlockSource source = new BlockSource(level, pos, new BlockState(Map.of(DispenserBlock.FACING, facing)));
        // An item with no registered behaviour gives null here and a NullPointerException; the
        // returned stack is dropped because the behaviour shrinks the one passed in.
        DispenserBlock.BEHAVIORS.get(stack.getItem()).dispense(source, stack);
    }

    /** Fills the tab, as the game does when it opens. */
    public static Map<ItemStack, Object> redstoneBlocksTab() {
        // ItemStack does not override equals, so every stack a listener adds is its own key, and
        // one stack added twice keeps only its last value.
        Map<ItemStack, Object> entries = new HashMap<>();
        // ResourceKey is a record, so this new key equals one built the same way at registration
        // and reaches the same event.
        ResourceKey<?> tab = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("minecraft", "redstone_blocks"));
        // Each listener gets put as its output, so every stack and visibility it emits lands in
        // the map; with no listeners computeIfAbsent makes an empty event and the map stays empty.
        CreativeModeTabEvents.modifyOutputEvent(tab).forEach(listener -> listener.accept(entries::put));
        return entries;
    }

    /**
     * Looks up the provider registered for the weather TNT type and builds a renderer with an
     * empty context; if none was registered the get gives null and the call throws a
     * NullPointerException.
     */
    public static Object renderer() {
        return EntityRendererRegistry.PROVIDERS.get(WeatherTntEntityTypes.WEATHER_TNT).create(new EntityRendererProvider.Context());
    }

    /**
     * Only the first class name in each entry-point array is used; a missing key gives a null
     * array, an entry written as a JSON object fails in getAsString, and the class needs an
     * accessible no-argument constructor.
     */
    private static Object create(JsonObject entrypoints, String name) throws ReflectiveOperationException {
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }
}
