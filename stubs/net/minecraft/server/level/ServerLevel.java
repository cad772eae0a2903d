// Stand-in for Minecraft's server world.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public int skyFlashTime;

    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer getServer() { return server; }
    public void setSkyFlashTime(int time) { skyFlashTime = time; }
    /**
     * Records only the particle; Minecraft's sends it to players.
     */
    public void sendParticles(Object particle, double... positionCountSpreadAndSpeed) { played.add(particle); }
}
