// Stand-in for Minecraft's primed TNT.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Never falls or explodes, unlike Minecraft's.
 */
public class PrimedTnt extends Entity {
    private int fuse;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) { super(type, level); }
    public int getFuse() { return fuse; }
    public void setFuse(int fuse) { this.fuse = fuse; }
    public void setBlockState(Object shownState) {}
}
