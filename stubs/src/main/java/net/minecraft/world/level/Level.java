// Stand-in for Minecraft's Level: only what this mod calls. The world is plain memory: block states
// in a map keyed by position (absent means air), block entities in another, entities in a list.
// Particles, sounds and level events are recorded so callers can read what was asked for.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.entity.LevelEntityGetter;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

	/** How many particles, sounds and events are kept; older ones are dropped first. */
	private static final int RECORD_LIMIT = 4096;

	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();

	private final ResourceKey<Level> dimension;
	private final RegistryAccess registryAccess;
	private final GameRules gameRules = new GameRules();
	private final int minBuildHeight;
	private final int height;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<Long, LevelChunk> chunks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<Level.ParticleRecord> particles = new ArrayList<>();
	private final List<Level.SoundRecord> sounds = new ArrayList<>();
	private final List<Level.EventRecord> events = new ArrayList<>();
	@Nullable
	private DamageSources damageSources;
	private long gameTime;
	private long dayTime;

	protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, boolean isClientSide) {
		this.dimension = dimension;
		this.registryAccess = registryAccess;
		this.isClientSide = isClientSide;
		// Build height here depends only on the dimension name: the overworld spans -64 up to 320
		// (−64 + 384) and every other dimension 0 up to 256, whereas the game reads both values
		// from the dimension type.
		boolean overworld = dimension.location().equals(OVERWORLD.location());
		this.minBuildHeight = overworld ? -64 : 0;
		this.height = overworld ? 384 : 256;
	}

	// ---- identity, time, rules ----

	public ResourceKey<Level> dimension() {
		return this.dimension;
	}

	@Override
	public RegistryAccess registryAccess() {
		return this.registryAccess;
	}

	@Override
	public boolean isClientSide() {
		return this.isClientSide;
	}

	@Nullable
	public MinecraftServer getServer() {
		return null;
	}

	public GameRules getGameRules() {
		return this.gameRules;
	}

	@Override
	public RandomSource getRandom() {
		return this.random;
	}

	public DamageSources damageSources() {
		if (this.damageSources == null) {
			this.damageSources = new DamageSources(this.registryAccess);
		}
		return this.damageSources;
	}

	@Override
	public long getGameTime() {
		return this.gameTime;
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	public long getDayTime() {
		return this.dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	/** One tick of time: the game time always advances, the day time only while the daylight cycle runs. */
	public void tickTime() {
		this.gameTime++;
		if (this.getGameRules().getBoolean(GameRules.RULE_DAYLIGHT)) {
			this.dayTime++;
		}
	}

	// ---- blocks ----

	@Override
	public int getMinBuildHeight() {
		return this.minBuildHeight;
	}

	@Override
	public int getHeight() {
		return this.height;
	}

	private static BlockPos key(BlockPos pos) {
		return new BlockPos(pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = this.blocks.get(key(pos));
		return state != null ? state : Blocks.AIR.defaultBlockState();
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		return this.getBlockState(pos).getFluidState();
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return this.setBlock(pos, state, flags, 512);
	}

	/**
	 * Puts the state at the position. When the block changes, the old block is told it was removed
	 * (which drops its block entity) and a block entity is made for the new one if it carries one.
	 * Returns false outside the build height or when the state is already there.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		// Unlike the game, nothing here updates neighbours, sends to clients, relights or touches
		// heightmaps, and recursionLeft and every flag except the piston-move bit are ignored.
		if (this.isOutsideBuildHeight(pos)) {
			return false;
		}
		BlockPos at = key(pos);
		BlockState old = this.getBlockState(at);
		if (old == state) {
			return false;
		}
		if (state.isAir()) {
			this.blocks.remove(at);
		} else {
			this.blocks.put(at, state);
		}
		if (old.getBlock() != state.getBlock()) {
			old.onRemove(this, at, state, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.newBlockEntity(at, state);
				if (blockEntity != null) {
					this.setBlockEntity(blockEntity);
				}
			}
			state.onPlace(this, at, old, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
		} else {
			BlockEntity blockEntity = this.blockEntities.get(at);
			if (blockEntity != null) {
				blockEntity.setBlockState(state);
			}
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return this.setBlock(pos, state, Block.UPDATE_ALL);
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return this.setBlock(pos, this.getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
	}

	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		return this.destroyBlock(pos, dropBlock, null);
	}

	public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
		return this.destroyBlock(pos, dropBlock, entity, 512);
	}

	/** Breaks the block (dropping its loot if asked) and leaves its fluid; false if it was air. */
	public boolean destroyBlock(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
		BlockState state = this.getBlockState(pos);
		if (state.isAir()) {
			return false;
		}
		FluidState fluid = this.getFluidState(pos);
		this.levelEvent(2001, pos, Block.getId(state));
		if (dropBlock) {
			BlockEntity blockEntity = this.getBlockEntity(pos);
			Block.dropResources(state, this, pos, blockEntity, entity, ItemStack.EMPTY);
		}
		// The game also sends a block-destroy game event once the block is replaced; this stub
		// records none, so getRecordedEvents shows only the level event above.
		return this.setBlock(pos, fluid.createLegacyBlock(), Block.UPDATE_ALL, recursionLeft);
	}

	/** Tells clients the block changed; the stand-in has no clients to tell. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return this.blockEntities.get(key(pos));
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		BlockPos at = key(blockEntity.getBlockPos());
		BlockEntity old = this.blockEntities.put(at, blockEntity);
		if (old != null && old != blockEntity) {
			old.setRemoved();
		}
		blockEntity.setLevel(this);
		blockEntity.clearRemoved();
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity removed = this.blockEntities.remove(key(pos));
		if (removed != null) {
			removed.setRemoved();
		}
	}

	/** Every block entity of the world, by position. */
	public Map<BlockPos, BlockEntity> getBlockEntities() {
		return java.util.Collections.unmodifiableMap(this.blockEntities);
	}

	/** Positions hold nothing until set, so any position inside the world's bounds is loaded. */
	public boolean isLoaded(BlockPos pos) {
		return !this.isOutsideBuildHeight(pos) && Math.abs(pos.getX()) < 30000000 && Math.abs(pos.getZ()) < 30000000;
	}

	@Override
	public boolean hasChunk(int chunkX, int chunkZ) {
		// Any chunk inside the coordinate limits counts as present here (1875000 chunks of 16
		// blocks is the same 30,000,000 bound isLoaded uses), whereas the game answers true only
		// for chunks that are actually loaded.
		return Math.abs(chunkX) < 1875000 && Math.abs(chunkZ) < 1875000;
	}

	public LevelChunk getChunk(int chunkX, int chunkZ) {
		return this.chunks.computeIfAbsent(ChunkPos.asLong(chunkX, chunkZ), k -> new LevelChunk(this, new ChunkPos(chunkX, chunkZ)));
	}

	public LevelChunk getChunkAt(BlockPos pos) {
		return this.getChunk(pos.getX() >> 4, pos.getZ() >> 4);
	}

	/** One above the highest block of the column that the heightmap counts, or the bottom of the world. */
	@Override
	public int getHeight(Heightmap.Types type, int x, int z) {
		// Scans every stored block instead of reading a heightmap, so the cost grows with the
		// number of non-air blocks in the whole world, not just in this column.
		int top = this.minBuildHeight;
		for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet()) {
			BlockPos pos = entry.getKey();
			if (pos.getX() == x && pos.getZ() == z && pos.getY() + 1 > top && type.isOpaque().test(entry.getValue())) {
				top = pos.getY() + 1;
			}
		}
		return top;
	}

	// ---- entities ----

	private void purgeRemoved() {
		this.entities.removeIf(Entity::isRemoved);
	}

	/** Adds the entity to the world; false if it is already there. */
	public boolean addFreshEntity(Entity entity) {
		this.purgeRemoved();
		if (this.entities.contains(entity)) {
			return false;
		}
		this.entities.add(entity);
		return true;
	}

	@Nullable
	public Entity getEntity(int id) {
		this.purgeRemoved();
		for (Entity entity : this.entities) {
			if (entity.getId() == id) {
				return entity;
			}
		}
		return null;
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB box) {
		// The game leaves spectators out when no filter is given; here every entity whose box
		// meets the area counts, spectators included.
		return this.getEntities(except, box, entity -> true);
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
		this.purgeRemoved();
		List<Entity> found = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (entity != except && box.intersects(entity.getBoundingBox()) && predicate.test(entity)) {
				found.add(entity);
			}
		}
		return found;
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB box) {
		// As with getEntities without a filter, spectators are not left out here, unlike the game.
		return this.getEntitiesOfClass(entityClass, box, entity -> true);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> entityClass, AABB box, Predicate<? super T> predicate) {
		this.purgeRemoved();
		List<T> found = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (entityClass.isInstance(entity)) {
				T cast = entityClass.cast(entity);
				if (box.intersects(entity.getBoundingBox()) && predicate.test(cast)) {
					found.add(cast);
				}
			}
		}
		return found;
	}

	public List<? extends Player> players() {
		this.purgeRemoved();
		List<Player> players = new ArrayList<>();
		for (Entity entity : this.entities) {
			if (entity instanceof Player player) {
				players.add(player);
			}
		}
		return players;
	}

	/** The player with this UUID in this world, or null. */
	@Nullable
	public Player getPlayerByUUID(UUID uuid) {
		for (Player player : this.players()) {
			if (uuid.equals(player.getUUID())) {
				return player;
			}
		}
		return null;
	}

	/** The entity lookup of this world. */
	protected LevelEntityGetter<Entity> getEntities() {
		Level level = this;
		return new LevelEntityGetter<>() {
			@Override
			@Nullable
			public Entity get(int id) {
				return level.getEntity(id);
			}

			@Override
			@Nullable
			public Entity get(UUID uuid) {
				level.purgeRemoved();
				for (Entity entity : level.entities) {
					if (entity.getUUID().equals(uuid)) {
						return entity;
					}
				}
				return null;
			}

			@Override
			public Iterable<Entity> getAll() {
				level.purgeRemoved();
				return List.copyOf(level.entities);
			}

			@Override
			public void get(AABB box, Consumer<Entity> output) {
				level.getEntities((Entity) null, box).forEach(output);
			}
		};
	}

	// ---- effects: recorded, not shown ----

	public void addParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.addParticle(particle, false, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public void addParticle(ParticleOptions particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		record(this.particles, new Level.ParticleRecord(particle, force, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	public void addAlwaysVisibleParticle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		this.addParticle(particle, true, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source) {
		this.playSound(player, pos, sound, source, 1.0F, 1.0F);
	}

	public void playSound(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record(this.sounds, new Level.SoundRecord(player, sound, source, x, y, z, volume, pitch));
	}

	public void playSound(@Nullable Player player, double x, double y, double z, Holder<SoundEvent> sound, SoundSource source, float volume, float pitch) {
		this.playSound(player, x, y, z, sound.value(), source, volume, pitch);
	}

	public void playSound(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
		this.playSound(player, entity.getX(), entity.getY(), entity.getZ(), sound, source, volume, pitch);
	}

	@Override
	public void levelEvent(int type, BlockPos pos, int data) {
		this.levelEvent(null, type, pos, data);
	}

	public void levelEvent(@Nullable Player player, int type, BlockPos pos, int data) {
		record(this.events, new Level.EventRecord("level_event:" + type, key(pos), data, null));
	}

	public void gameEvent(Holder<GameEvent> gameEvent, BlockPos pos, GameEvent.Context context) {
		record(this.events, new Level.EventRecord("game_event", key(pos), 0, new Object[] { gameEvent.value(), context }));
	}

	public void gameEvent(Holder<GameEvent> gameEvent, Vec3 pos, GameEvent.Context context) {
		// Flooring to a block position drops the exact point that the game keeps for vector game
		// events, so recorded events carry only block precision.
		this.gameEvent(gameEvent, new BlockPos((int) Math.floor(pos.x), (int) Math.floor(pos.y), (int) Math.floor(pos.z)), context);
	}

	public void gameEvent(@Nullable Entity entity, Holder<GameEvent> gameEvent, BlockPos pos) {
		this.gameEvent(gameEvent, pos, GameEvent.Context.of(entity));
	}

	private static <T> void record(List<T> list, T entry) {
		synchronized (list) {
			if (list.size() >= RECORD_LIMIT) {
				list.remove(0);
			}
			list.add(entry);
		}
	}

	/** The particles asked for so far (at most the last few thousand). */
	public List<Level.ParticleRecord> getRecordedParticles() {
		synchronized (this.particles) {
			return List.copyOf(this.particles);
		}
	}

	/** The sounds asked for so far (at most the last few thousand). */
	public List<Level.SoundRecord> getRecordedSounds() {
		synchronized (this.sounds) {
			return List.copyOf(this.sounds);
		}
	}

	/** The level and game events so far (at most the last few thousand). */
	public List<Level.EventRecord> getRecordedEvents() {
		synchronized (this.events) {
			return List.copyOf(this.events);
		}
	}

	@Override
	public String toString() {
		return "Level[" + this.dimension.location() + "]";
	}

	public record ParticleRecord(ParticleOptions particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	public record SoundRecord(@Nullable Player player, SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	public record EventRecord(String kind, BlockPos pos, int data, @Nullable Object[] details) {
	}
}
