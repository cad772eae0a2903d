// Stand-in for Minecraft's entity renderer; draws nothing.
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T, S> {
}
