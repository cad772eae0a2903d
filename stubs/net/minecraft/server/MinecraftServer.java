// Stand-in for Minecraft's server; keeps the weather.
package net.minecraft.server;

public class MinecraftServer {
    public int clearTime, rainTime;
    public boolean raining, thundering;

    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        this.clearTime = clearTime; this.rainTime = rainTime; this.raining = raining; this.thundering = thundering;
    }
}
