// Stand-in for Minecraft's world; records what it plays.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Object> played = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    /**
     * A fresh Random each call; Minecraft keeps one per level.
     */
    public Random getRandom() { return new Random(); }
    public void addParticle(Object particle, double... positionAndMotion) { played.add(particle); }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public void playSound(Object player, double x, double y, double z, Object sound, Object source, float... volumeAndPitch) { played.add(sound); }

    public void tick() {
        new ArrayList<>(entities).forEach(Entity::tick);
        entities.removeIf(Entity::isRemoved);
    }
}
