/*
 * Drives a primed charge that ignores gravity and collisions and rises while its fuse burns. When
 * the fuse runs out on the server, it sets clear weather and plays sounds and particles, without
 * breaking blocks or dealing damage. The igniter constructor gives it a fixed upward speed and a
 * slight random sideways push. tick then moves it, burns the fuse and calls detonate at zero.
 */
package fr.zalvilio.weather_tnt.entity;

import fr.zalvilio.weather_tnt.registry.WeatherTntBlocks;
import fr.zalvilio.weather_tnt.registry.WeatherTntEntityTypes;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A primed TNT that rises into the air and clears the weather when its fuse runs out.
 */
public class WeatherTntEntity extends PrimedTnt {
    public static final int DEFAULT_FUSE_TICKS = 60;

    private static final int CLEAR_WEATHER_TICKS = 72000;
    private static final double LAUNCH_SPEED = 0.56;
    private static final DustParticleOptions BLUE_DUST = new DustParticleOptions(0x44A6FF, 1.35f);

    public WeatherTntEntity(EntityType<? extends WeatherTntEntity> entityType, Level level) {
        super(entityType, level);
        this.blocksBuilding = false;
        this.noPhysics = true;
        this.setNoGravity(true);
        this.setFuse(DEFAULT_FUSE_TICKS);
        // The renderer draws this block state, so the entity shows the mod's block rather than
        // plain TNT.
        this.setBlockState(WeatherTntBlocks.WEATHER_TNT.defaultBlockState());
    }

    public WeatherTntEntity(Level level, double x, double y, double z, LivingEntity igniter) {
        this(WeatherTntEntityTypes.WEATHER_TNT, level);
        this.setPos(x, y, z);

        // A random heading for the 0.025 sideways drift, so several charges fan out slightly.
        double angle = level.getRandom().nextDouble() * Math.PI * 2.0;
        this.setDeltaMovement(-Math.sin(angle) * 0.025, LAUNCH_SPEED, -Math.cos(angle) * 0.025);
        // The previous position is set to the spawn point so the first rendered frame does not
        // interpolate from elsewhere.
        this.xo = x;
        this.yo = y;
        this.zo = z;
    }

    @Override
    protected double getDefaultGravity() {
        return 0.0;
    }

    @Override
    public void tick() {
        // Replaces the parent tick rather than calling it, so vanilla gravity, friction and
        // explosion never run.
        this.handlePortal();
        this.noPhysics = true;
        this.setNoGravity(true);

        Vec3 movement = this.getDeltaMovement();
        // Vertical speed never drops below 0.08. The launch speed of 0.56, damped by 0.99 per
        // tick, is still about 0.31 after the default 60 ticks, a rise of roughly 25 blocks. So
        // the floor matters for longer fuses or for charges built without the launch push.
        if (movement.y < 0.08) {
            movement = new Vec3(movement.x, 0.08, movement.z);
        }

        this.move(MoverType.SELF, movement);
        this.applyEffectsFromBlocks();
        this.setDeltaMovement(movement.multiply(0.985, 0.99, 0.985));
        this.resetFallDistance();

        // With the default fuse, zero is reached on the sixtieth tick, after the sixtieth move.
        // discard runs first, but the position is still read by detonate, which runs only on the
        // server.
        int fuse = this.getFuse() - 1;
        this.setFuse(fuse);
        if (fuse <= 0) {
            this.discard();
            if (this.level() instanceof ServerLevel serverLevel) {
                this.detonate(serverLevel);
            }
        } else {
            this.updateFluidInteraction();
            if (this.level().isClientSide()) {
                this.level().addParticle(ParticleTypes.FIREWORK, this.getX(), this.getY() + 0.55, this.getZ(), 0.0, -0.03, 0.0);
                this.level().addParticle(ParticleTypes.SMOKE, this.getX(), this.getY() + 0.45, this.getZ(), 0.0, 0.0, 0.0);
            }
        }
    }

    private void detonate(ServerLevel level) {
        MinecraftServer server = level.getServer();
        if (server != null) {
            // Sets clear weather for 72000 ticks, with rain and thunder switched off.
            server.setWeatherParameters(CLEAR_WEATHER_TICKS, 0, false, false);
        }

        level.setSkyFlashTime(2);
        // A null player sends each sound to all nearby players.
        level.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4.0f, 1.05f);
        level.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, SoundSource.BLOCKS, 2.4f, 0.95f);
        level.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.BEACON_ACTIVATE, SoundSource.BLOCKS, 1.6f, 1.5f);

        level.sendParticles(ParticleTypes.EXPLOSION_EMITTER, this.getX(), this.getY(), this.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
        level.sendParticles(ParticleTypes.FIREWORK, this.getX(), this.getY(), this.getZ(), 140, 1.45, 1.0, 1.45, 0.22);
        level.sendParticles(BLUE_DUST, this.getX(), this.getY(), this.getZ(), 120, 1.65, 0.9, 1.65, 0.05);
        level.sendParticles(ParticleTypes.CLOUD, this.getX(), this.getY(), this.getZ(), 80, 1.9, 0.65, 1.9, 0.06);
    }
}
