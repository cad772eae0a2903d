package fr.zalvilio.weather_tnt.client;

import fr.zalvilio.weather_tnt.registry.WeatherTntEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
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
        // TntRenderer is typed for PrimedTnt, which WeatherTntEntity extends.
        EntityRendererRegistry.register(WeatherTntEntityTypes.WEATHER_TNT, TntRenderer::new);
    }
}
