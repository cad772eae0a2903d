/*
 * Registers the charge's entity type in a static field, with the vanilla TNT size of 0.98, a
 * 10-chunk client tracking range and updates every 10 ticks. register only logs; calling it makes
 * the class load, which runs the registration.
 */
package fr.zalvilio.weather_tnt.registry;

import fr.zalvilio.weather_tnt.WeatherTntMod;
import fr.zalvilio.weather_tnt.entity.WeatherTntEntity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class WeatherTntEntityTypes {
    private static final ResourceKey<EntityType<?>> WEATHER_TNT_KEY =
            ResourceKey.create(Registries.ENTITY_TYPE, WeatherTntMod.id("weather_tnt"));

    /**
     * The WeatherTntEntity::new factory is the two-argument constructor, so entities created
     * through the type start without the launch push.
     */
    public static final EntityType<WeatherTntEntity> WEATHER_TNT = Registry.register(
            BuiltInRegistries.ENTITY_TYPE,
            WEATHER_TNT_KEY,
            EntityType.Builder.<WeatherTntEntity>of(WeatherTntEntity::new, MobCategory.MISC)
                    .sized(0.98f, 0.98f)
                    .clientTrackingRange(10)
                    .updateInterval(10)
                    .build(WEATHER_TNT_KEY));

    private WeatherTntEntityTypes() {
    }

    public static void register() {
        WeatherTntMod.LOGGER.debug("Entite Weather TNT enregistree.");
    }
}
