// Stand-in for Minecraft's TNT renderer; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.item.PrimedTnt;

public class TntRenderer extends EntityRenderer<PrimedTnt, Object> {
    public TntRenderer(EntityRendererProvider.Context context) {}
}
