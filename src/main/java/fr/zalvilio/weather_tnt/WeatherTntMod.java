/*
 * Entry point run when the mod loads: calling into the two registry classes makes their static
 * fields register the entity type, block and item, then it logs a line; id builds identifiers in
 * this mod's namespace.
 */
package fr.zalvilio.weather_tnt;

import fr.zalvilio.weather_tnt.registry.WeatherTntBlocks;
import fr.zalvilio.weather_tnt.registry.WeatherTntEntityTypes;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class WeatherTntMod implements ModInitializer {
    public static final String MOD_ID = "weather_tnt";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        WeatherTntEntityTypes.register();
        WeatherTntBlocks.initialize();

        LOGGER.info("Weather TNT charge.");
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
