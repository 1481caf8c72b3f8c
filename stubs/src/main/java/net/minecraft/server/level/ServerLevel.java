// Stand-in for Minecraft's ServerLevel: only what this mod calls.
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelResource;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * A dimension on the server: its entities are ticked by {@link #tick}, its players are the server
 * players in it, particles sent to players are recorded, and it keeps its saved data.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;
	private final List<ServerLevel.SentParticles> sentParticles = new ArrayList<>();
	private BlockPos sharedSpawnPos = new BlockPos(0, 64, 0);
	private float sharedSpawnAngle;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, server.registryAccess(), false);
		this.server = server;
		// The game's folders: the overworld's data in <world>/data, the End's in <world>/DIM1/data.
		Path folder = server.getWorldPath(LevelResource.ROOT);
		this.dataStorage = new DimensionDataStorage((dimension == Level.END ? folder.resolve("DIM1") : folder).resolve("data"), server.registryAccess());
	}

	@Override
	public MinecraftServer getServer() {
		return this.server;
	}

	/** The game rules are the server's, shared by all its levels. */
	@Override
	public GameRules getGameRules() {
		return this.server.getGameRules();
	}

	public DimensionDataStorage getDataStorage() {
		return this.dataStorage;
	}

	/** One tick: time passes, then each entity that is in the level and not riding ticks. */
	public void tick(BooleanSupplier hasTimeLeft) {
		this.tickTime();
		for (Entity entity : this.getEntities().getAll()) {
			if (!entity.isRemoved() && !entity.isPassenger()) {
				this.tickNonPassenger(entity);
			}
		}
	}

	protected void tickNonPassenger(Entity entity) {
		tickGuarded(entity);
		for (Entity passenger : entity.getPassengers()) {
			if (!passenger.isRemoved() && passenger.getVehicle() == entity) {
				tickGuarded(passenger);
			}
		}
	}

	/** The entity's tick (a passenger's rideTick) between EntityTickEvent.Pre (which may cancel it) and Post. */
	private static void tickGuarded(Entity entity) {
		if (!NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(entity)).isCanceled()) {
			if (entity.isPassenger()) {
				entity.rideTick();
			} else {
				entity.tick();
			}
			NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
		}
	}

	@Override
	public List<ServerPlayer> players() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : this.getEntities().getAll()) {
			if (entity instanceof ServerPlayer player && !player.isRemoved()) {
				players.add(player);
			}
		}
		return players;
	}

	public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> predicate) {
		return this.players().stream().filter(predicate).toList();
	}

	@Nullable
	public Entity getEntity(UUID uuid) {
		return this.getEntities().get(uuid);
	}

	public Iterable<Entity> getAllEntities() {
		return this.getEntities().getAll();
	}

	public void addNewPlayer(ServerPlayer player) {
		this.addFreshEntity(player);
	}

	public void addRespawnedPlayer(ServerPlayer player) {
		this.addFreshEntity(player);
	}

	public void removePlayerImmediately(ServerPlayer player, Entity.RemovalReason reason) {
		player.remove(reason);
	}

	/**
	 * Sends particles to the players within 32 blocks: recorded, and the number of players reached
	 * is returned.
	 */
	public <T extends ParticleOptions> int sendParticles(T type, double posX, double posY, double posZ, int particleCount,
			double xOffset, double yOffset, double zOffset, double speed) {
		this.sentParticles.add(new ServerLevel.SentParticles(type, posX, posY, posZ, particleCount, xOffset, yOffset, zOffset, speed));
		int reached = 0;
		for (ServerPlayer player : this.players()) {
			if (player.distanceToSqr(posX, posY, posZ) < 32.0 * 32.0) {
				reached++;
			}
		}
		return reached;
	}

	public List<ServerLevel.SentParticles> getSentParticles() {
		return List.copyOf(this.sentParticles);
	}

	public BlockPos getSharedSpawnPos() {
		return this.sharedSpawnPos;
	}

	public float getSharedSpawnAngle() {
		return this.sharedSpawnAngle;
	}

	public void setDefaultSpawnPos(BlockPos pos, float angle) {
		this.sharedSpawnPos = pos.immutable();
		this.sharedSpawnAngle = angle;
	}

	public record SentParticles(ParticleOptions particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
	}
}
