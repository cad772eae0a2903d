package fr.zalvilio.weather_tnt.client;

import fr.zalvilio.weather_tnt.entity.WeatherTntEntity;
import fr.zalvilio.weather_tnt.registry.WeatherTntEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.TntRenderer;

/**
 * Registers the renderer used for the weather TNT entity.
 */
public final class WeatherTntClient implements ClientModInitializer {
    /**
     * Client-only setup; runs after the common initializer has registered the entity type.
     */
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(
                WeatherTntEntityTypes.WEATHER_TNT,
                context -> {
                    // TntRenderer is typed for PrimedTnt, so it is reused through a raw cast
                    EntityRenderer<WeatherTntEntity, ?> renderer = (EntityRenderer) new TntRenderer(context);
                    // The cast is unchecked, so the renderer only works while WeatherTntEntity
                    // remains a PrimedTnt subclass.
                    return renderer;
                });
    }
}
