/*
 * Checks the mod end to end through the example's helpers. start runs once before every test to
 * fill the shared static stub registries and event lists, and each test then builds its own
 * levels, so entity and played lists start empty. The tests cover registration under one id, the
 * redstone blocks tab, dispensing and the client-side guard, a full 60-tick flight on a server
 * level and on a serverless one, the client copy's flight, and the renderer type. flyOutTheFuse
 * holds the per-tick flight checks that the flight tests share.
 */
package fr.zalvilio.weather_tnt;

import static fr.zalvilio.weather_tnt.example.WeatherTntExample.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.zalvilio.weather_tnt.block.WeatherTntBlock;
import fr.zalvilio.weather_tnt.registry.*;

import java.util.List;

import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.*;

class WeatherTntTest {
    /**
     * Once only: the registries and tab events are static and keep what is added, so a second
     * start would repeat any registration it makes.
     */
    @BeforeAll
    static void startTheModAsTheGameDoes() throws Exception {
        start();
    }

    @Test
    void registersTheBlockItsItemAndTheEntityType() {
        // assertSame demands the very instance held in the mod's constant, not just an equal
        // block.
        assertSame(WeatherTntBlocks.WEATHER_TNT, BuiltInRegistries.BLOCK.get(ID));
        assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(ID));
        assertSame(WeatherTntEntityTypes.WEATHER_TNT, BuiltInRegistries.ENTITY_TYPE.get(ID));
    }

    @Test
    void theRedstoneBlocksTabListsTheItem() {
        var entries = redstoneBlocksTab();
        // With exactly one entry, the first key from the iterator is that entry whatever the
        // HashMap order.
        var stack = entries.keySet().iterator().next();
        // One comparison checks three things: one tab entry, the mod's item, and
        // PARENT_AND_SEARCH_TABS as its visibility.
        assertEquals(List.of(1, BuiltInRegistries.ITEM.get(ID), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS), List.of(entries.size(), stack.getItem(), entries.get(stack)));
    }

    @Test
    void aDispenserPrimesOneTntInTheBlockItFacesButAClientPrimesNone() {
        ServerLevel level = new ServerLevel(new MinecraftServer());
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ID), 5);
        // EAST steps x by 1, so the block faced is (4, 10, -7); prime adds 0.5 to x and z only,
        // giving (4.5, 10.0, -6.5), and the stack of 5 drops to 4 with one entity spawned.
        dispense(level, new BlockPos(3, 10, -7), Direction.EAST, stack);
        Entity tnt = level.entities.get(0);
        assertEquals(List.of(4, 1, 4.5, 10.0, -6.5), List.of(stack.getCount(), level.entities.size(), tnt.getX(), tnt.getY(), tnt.getZ()));
        Level client = new Level(true);
        // Fails if prime reports success or if any entity reached the client level.
        assertFalse(WeatherTntBlock.prime(client, new BlockPos(0, 0, 0)) || !client.entities.isEmpty());
    }

    @Test
    void onTheServerItClimbsThenClearsTheWeatherAndWithNoServerOnlyFlashes() {
        MinecraftServer server = new MinecraftServer();
        // Rainy and thundering with 6000 ticks of rain, so the cleared values checked below can
        // only come from the TNT.
        server.setWeatherParameters(0, 6000, true, true);
        // The second level has no server, so only the first can write weather; both must still
        // flash the sky for 2 and record 7 effects, and the serverless run must not fail on the
        // null server.
        for (ServerLevel level : List.of(new ServerLevel(server), new ServerLevel(null))) {
            WeatherTntBlock.prime(level, new BlockPos(0, 64, 0));
            flyOutTheFuse(level);
            // played holds sounds and particles together, since the stub Level and ServerLevel
            // record both into it.
            assertEquals(List.of(2, 7), List.of(level.skyFlashTime, level.played.size()));
        }
        // Checked after both flights against the one shared server: 72000 ticks clear, no rain
        // time, no rain, no thunder.
        assertEquals(List.of(72000, 0, false, false), List.of(server.clearTime, server.rainTime, server.raining, server.thundering));
    }

    @Test
    void theClientCopyFliesWithItsParticles() {
        Level client = new Level(true);
        // The factory builds the entity at the stub's default position of zero and it is added
        // directly, because prime refuses client levels.
        client.addFreshEntity(WeatherTntEntityTypes.WEATHER_TNT.create(client));
        flyOutTheFuse(client);
        // After the flight the client level must hold 59 * 2 = 118 recorded effects in all.
        assertEquals(59 * 2, client.played.size());
    }

    @Test
    void theClientDrawsItWithTheTntRenderer() {
        assertInstanceOf(TntRenderer.class, renderer());
    }

    // Climbs at least 0.08 a tick for a 60-tick fuse, then is gone.
    private static void flyOutTheFuse(Level level) {
        // Assumes the primed TNT is the level's first entity.
        Entity tnt = level.entities.get(0);
        for (int tick = 1; tick <= 60; tick++) {
            double y = tnt.getY();
            level.tick();
            // 0.0799 rather than 0.08 leaves room for floating-point rounding; < binds tighter
            // than ==, so the TNT must still be listed after ticks 1 to 59 and gone after tick 60,
            // when Level.tick removes it once discarded.
            assertTrue(tnt.getY() - y > 0.0799 && level.entities.contains(tnt) == tick < 60);
        }
    }
}
