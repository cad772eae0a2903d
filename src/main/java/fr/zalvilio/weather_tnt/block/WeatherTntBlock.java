package fr.zalvilio.weather_tnt.block;

import fr.zalvilio.weather_tnt.entity.WeatherTntEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * The weather TNT block, which a dispenser primes.
 */
public class WeatherTntBlock extends Block {
    public WeatherTntBlock(Properties properties) {
        super(properties);
    }

    /**
     * Spawns a primed weather TNT centred in the block, on the server only.
     */
    public static boolean prime(Level level, BlockPos pos) {
        // Clients spawn nothing and report false.
        if (level.isClientSide()) {
            return false;
        }
        // Centres on X and Z only: (3, 10, -7) gives (3.5, 10, -6.5), with Y left at the block's
        // floor.
        level.addFreshEntity(new WeatherTntEntity(level, pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, null));
        return true;
    }
}
