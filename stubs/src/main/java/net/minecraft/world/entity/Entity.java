// Stand-in for Minecraft's Entity: only what this mod calls.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

/**
 * Anything in a level: its level, numeric id and UUID, position, motion and rotation, age
 * (tickCount), flags (sneaking, sprinting, ...), passengers, tags, persistent data, attachments,
 * and whether (and why) it was removed. Movement is plain: {@link #move} adds the motion to the
 * position, without collision.
 */
public abstract class Entity extends AttachmentHolder implements SyncedDataHolder, CommandSource {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	protected static final int FLAG_ONFIRE = 0;
	private static final int FLAG_SHIFT_KEY_DOWN = 1;
	private static final int FLAG_SPRINTING = 3;
	private static final int FLAG_SWIMMING = 4;
	protected static final int FLAG_INVISIBLE = 5;
	protected static final int FLAG_GLOWING = 6;
	protected static final int FLAG_FALL_FLYING = 7;
	public static final int TOTAL_AIR_SUPPLY = 300;

	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	protected UUID uuid = UUID.randomUUID();
	protected String stringUUID = this.uuid.toString();
	private Level level;
	protected final RandomSource random = RandomSource.create();
	protected final SynchedEntityData entityData;

	public int tickCount;
	public float fallDistance;
	public int invulnerableTime;
	public boolean noPhysics;
	public boolean hurtMarked;
	public double xo;
	public double yo;
	public double zo;
	public double xOld;
	public double yOld;
	public double zOld;
	public float yRotO;
	public float xRotO;
	public boolean horizontalCollision;
	public boolean verticalCollision;

	private Vec3 position = Vec3.ZERO;
	private BlockPos blockPosition = BlockPos.ZERO;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot;
	private float xRot;
	private AABB bb;
	private EntityDimensions dimensions;
	private float eyeHeight;
	protected boolean onGround;
	protected boolean wasTouchingWater;
	/**
	 * Unlike Minecraft, which keeps these flags, the pose, silence, no-gravity, air supply and
	 * custom name in synced entity data, this stub holds them in plain fields that are sent
	 * nowhere.
	 */
	private byte sharedFlags;
	private Pose pose = Pose.STANDING;
	private boolean noGravity;
	private boolean silent;
	private boolean invulnerable;
	private boolean hasGlowingTag;
	private int remainingFireTicks = -this.getFireImmuneTicks();
	private int ticksFrozen;
	private int airSupply = TOTAL_AIR_SUPPLY;
	@Nullable
	private Component customName;
	private boolean customNameVisible;

	private final List<Entity> passengers = new ArrayList<>();
	@Nullable
	private Entity vehicle;
	private final Set<String> tags = new HashSet<>();
	@Nullable
	private CompoundTag persistentData;
	@Nullable
	private Entity.RemovalReason removalReason;

	public Entity(EntityType<?> entityType, Level level) {
		this.type = entityType;
		this.level = level;
		this.dimensions = entityType.getDimensions();
		this.eyeHeight = this.dimensions.eyeHeight();
		this.setPos(0.0, 0.0, 0.0);
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		this.defineSynchedData(builder);
		this.entityData = builder.build();
	}

	// ---- identity ----

	public EntityType<?> getType() {
		return this.type;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return this.uuid;
	}

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
		this.stringUUID = uuid.toString();
	}

	public String getStringUUID() {
		return this.stringUUID;
	}

	public String getScoreboardName() {
		return this.stringUUID;
	}

	public Level level() {
		return this.level;
	}

	protected void setLevel(Level level) {
		this.level = level;
	}

	@Nullable
	public MinecraftServer getServer() {
		return this.level().getServer();
	}

	public RandomSource getRandom() {
		return this.random;
	}

	public SynchedEntityData getEntityData() {
		return this.entityData;
	}

	/** Declares the entity's synced data; subclasses add theirs to the builder. */
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public net.minecraft.core.RegistryAccess registryAccess() {
		return this.level().registryAccess();
	}

	public DamageSources damageSources() {
		return this.level().damageSources();
	}

	// ---- tags and persistent data (attachments: see AttachmentHolder) ----

	public Set<String> getTags() {
		return this.tags;
	}

	public boolean addTag(String tag) {
		return this.tags.size() < 1024 && this.tags.add(tag);
	}

	public boolean removeTag(String tag) {
		return this.tags.remove(tag);
	}

	/** NeoForge: data kept with the entity and saved with it under "NeoForgeData". */
	public CompoundTag getPersistentData() {
		if (this.persistentData == null) {
			this.persistentData = new CompoundTag();
		}
		return this.persistentData;
	}

	// ---- ticking and removal ----

	public void tick() {
		this.baseTick();
	}

	/** A passenger's tick, run after its vehicle's. */
	public void rideTick() {
		// Unlike Minecraft, the passenger's motion is not zeroed first and the vehicle does not
		// position the passenger afterwards.
		this.tick();
	}

	/** Ages the entity and burns it while on fire (1 damage a second unless fire-immune). */
	public void baseTick() {
		this.xOld = this.xo = this.getX();
		this.yOld = this.yo = this.getY();
		this.zOld = this.zo = this.getZ();
		this.xRotO = this.getXRot();
		this.yRotO = this.getYRot();
		this.tickCount++;
		// Minecraft's base tick also updates water, lava and portal state; this stub runs only the
		// fire countdown and the below-world check.
		if (!this.level().isClientSide()) {
			if (this.remainingFireTicks > 0) {
				if (this.fireImmune()) {
					this.setRemainingFireTicks(this.remainingFireTicks - 4);
					if (this.remainingFireTicks < 0) {
						this.clearFire();
					}
				} else {
					if (this.remainingFireTicks % 20 == 0) {
						this.hurt(this.damageSources().onFire(), 1.0F);
					}
					this.setRemainingFireTicks(this.remainingFireTicks - 1);
				}
			}
			this.setSharedFlagOnFire(this.remainingFireTicks > 0);
		}
		if (this.getY() < (double) (this.level().getMinBuildHeight() - 64)) {
			this.onBelowWorld();
		}
	}

	protected void onBelowWorld() {
		this.discard();
	}

	public void kill() {
		// Unlike Minecraft, no entity-death game event is sent after the removal.
		this.remove(Entity.RemovalReason.KILLED);
	}

	public final void discard() {
		this.remove(Entity.RemovalReason.DISCARDED);
	}

	public void remove(Entity.RemovalReason reason) {
		this.setRemoved(reason);
	}

	public void setRemoved(Entity.RemovalReason reason) {
		if (this.removalReason == null) {
			this.removalReason = reason;
		}
		if (this.removalReason.shouldDestroy()) {
			this.stopRiding();
		}
		this.getPassengers().forEach(Entity::stopRiding);
		// Minecraft also tells the level's entity callback about the removal; this stub only runs
		// the onRemovedFromLevel hook.
		this.onRemovedFromLevel();
	}

	/** Clears the removal, as when an entity is brought back into a level. */
	public void unsetRemoved() {
		this.removalReason = null;
	}

	public void onRemovedFromLevel() {
	}

	public boolean isRemoved() {
		return this.removalReason != null;
	}

	@Nullable
	public Entity.RemovalReason getRemovalReason() {
		return this.removalReason;
	}

	public boolean isAlive() {
		return !this.isRemoved();
	}

	// ---- damage ----

	/** Base entities only take the hit (and report it) when not invulnerable to it; living entities lose health. */
	public boolean hurt(DamageSource source, float amount) {
		if (this.isInvulnerableTo(source)) {
			return false;
		}
		this.markHurt();
		return false;
	}

	protected void markHurt() {
		this.hurtMarked = true;
	}

	public boolean isInvulnerable() {
		return this.invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		// Unlike Minecraft, fire damage is not refused for a fire-immune entity, and only these
		// two damage types, not the bypass tag, get past invulnerability.
		return this.isRemoved() || this.invulnerable && !source.isCreativePlayer()
				&& !source.is(net.minecraft.world.damagesource.DamageTypes.FELL_OUT_OF_WORLD)
				&& !source.is(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL);
	}

	public boolean fireImmune() {
		return this.getType().fireImmune();
	}

	protected int getFireImmuneTicks() {
		return 1;
	}

	public int getRemainingFireTicks() {
		return this.remainingFireTicks;
	}

	public void setRemainingFireTicks(int remainingFireTicks) {
		this.remainingFireTicks = remainingFireTicks;
	}

	public void igniteForSeconds(float seconds) {
		this.igniteForTicks(Mth.floor(seconds * 20.0F));
	}

	public void igniteForTicks(int ticks) {
		if (this.remainingFireTicks < ticks) {
			this.setRemainingFireTicks(ticks);
		}
	}

	public void clearFire() {
		this.setRemainingFireTicks(0);
	}

	public boolean isOnFire() {
		// Unlike Minecraft, where the shared fire flag counts only on the client, this stub reads
		// the flag on both sides.
		return !this.fireImmune() && (this.remainingFireTicks > 0 || this.getSharedFlag(FLAG_ONFIRE));
	}

	public void setSharedFlagOnFire(boolean onFire) {
		this.setSharedFlag(FLAG_ONFIRE, onFire || this.hasVisualFire());
	}

	public boolean hasVisualFire() {
		return false;
	}

	public int getTicksFrozen() {
		return this.ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public int getTicksRequiredToFreeze() {
		return 140;
	}

	public boolean isFullyFrozen() {
		return this.getTicksFrozen() >= this.getTicksRequiredToFreeze();
	}

	public int getAirSupply() {
		return this.airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public int getMaxAirSupply() {
		return TOTAL_AIR_SUPPLY;
	}

	// ---- position, motion and rotation ----

	public final double getX() {
		return this.position.x;
	}

	public double getX(double scale) {
		return this.position.x + (double) this.getBbWidth() * scale;
	}

	public final double getY() {
		return this.position.y;
	}

	public double getY(double scale) {
		return this.position.y + (double) this.getBbHeight() * scale;
	}

	public final double getZ() {
		return this.position.z;
	}

	public double getZ(double scale) {
		return this.position.z + (double) this.getBbWidth() * scale;
	}

	public final Vec3 position() {
		return this.position;
	}

	public BlockPos blockPosition() {
		return this.blockPosition;
	}

	public BlockPos getOnPos() {
		return BlockPos.containing(this.getX(), this.getY() - 0.2, this.getZ());
	}

	public int getBlockX() {
		return this.blockPosition.getX();
	}

	public int getBlockY() {
		return this.blockPosition.getY();
	}

	public int getBlockZ() {
		return this.blockPosition.getZ();
	}

	public final void setPosRaw(double x, double y, double z) {
		if (this.position.x != x || this.position.y != y || this.position.z != z) {
			this.position = new Vec3(x, y, z);
			this.blockPosition = BlockPos.containing(x, y, z);
		}
	}

	public void setPos(double x, double y, double z) {
		this.setPosRaw(x, y, z);
		this.setBoundingBox(this.makeBoundingBox());
	}

	public final void setPos(Vec3 pos) {
		this.setPos(pos.x(), pos.y(), pos.z());
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		this.setPosRaw(x, y, z);
		this.xo = this.xOld = x;
		this.yo = this.yOld = y;
		this.zo = this.zOld = z;
		this.setYRot(yRot);
		this.setXRot(xRot);
		this.yRotO = this.getYRot();
		this.xRotO = this.getXRot();
		this.setBoundingBox(this.makeBoundingBox());
	}

	public void moveTo(double x, double y, double z) {
		this.moveTo(x, y, z, this.getYRot(), this.getXRot());
	}

	public void moveTo(Vec3 pos) {
		this.moveTo(pos.x, pos.y, pos.z);
	}

	public void teleportTo(double x, double y, double z) {
		// Unlike Minecraft, which moves the entity only in a server level and then repositions its
		// passengers, this moves it on either side and leaves passengers where they are.
		this.moveTo(x, y, z);
	}

	/** Plain movement: the position moves by the given amount, with no collision. */
	public void move(MoverType type, Vec3 movement) {
		if (this.noPhysics) {
			this.setPos(this.getX() + movement.x, this.getY() + movement.y, this.getZ() + movement.z);
			return;
		}
		this.setPos(this.getX() + movement.x, this.getY() + movement.y, this.getZ() + movement.z);
		// Unlike Minecraft's ground check, fall distance here grows with every downward step and
		// landing never resets it.
		if (movement.y < 0.0) {
			this.fallDistance -= (float) movement.y;
		}
	}

	public Vec3 getDeltaMovement() {
		return this.deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		this.setDeltaMovement(new Vec3(x, y, z));
	}

	public void addDeltaMovement(Vec3 addend) {
		this.setDeltaMovement(this.getDeltaMovement().add(addend));
	}

	public void push(double x, double y, double z) {
		this.setDeltaMovement(this.getDeltaMovement().add(x, y, z));
		this.hasImpulse = true;
	}

	public boolean hasImpulse;

	public float getYRot() {
		return this.yRot;
	}

	public void setYRot(float yRot) {
		if (Float.isFinite(yRot)) {
			this.yRot = yRot;
		}
	}

	public float getXRot() {
		return this.xRot;
	}

	public void setXRot(float xRot) {
		if (Float.isFinite(xRot)) {
			this.xRot = xRot;
		}
	}

	protected void setRot(float yRot, float xRot) {
		this.setYRot(yRot % 360.0F);
		this.setXRot(xRot % 360.0F);
	}

	public float getYHeadRot() {
		return 0.0F;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	public float getViewYRot(float partialTick) {
		return partialTick == 1.0F ? this.getYRot() : Mth.lerp(partialTick, this.yRotO, this.getYRot());
	}

	public float getViewXRot(float partialTick) {
		return partialTick == 1.0F ? this.getXRot() : Mth.lerp(partialTick, this.xRotO, this.getXRot());
	}

	public Vec3 getViewVector(float partialTick) {
		return this.calculateViewVector(this.getViewXRot(partialTick), this.getViewYRot(partialTick));
	}

	public Vec3 getLookAngle() {
		return this.getViewVector(1.0F);
	}

	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		float pitch = xRot * (float) (Math.PI / 180.0);
		float yaw = -yRot * (float) (Math.PI / 180.0);
		float cosYaw = (float) Math.cos(yaw);
		float sinYaw = (float) Math.sin(yaw);
		float cosPitch = (float) Math.cos(pitch);
		float sinPitch = (float) Math.sin(pitch);
		return new Vec3((double) (sinYaw * cosPitch), (double) (-sinPitch), (double) (cosYaw * cosPitch));
	}

	public Direction getDirection() {
		return Direction.fromYRot((double) this.getYRot());
	}

	/** Client interpolation target: a stand-in jumps straight there. */
	public void lerpTo(double x, double y, double z, float yRot, float xRot, int steps) {
		this.setPos(x, y, z);
		this.setRot(yRot, xRot);
	}

	public boolean isNoGravity() {
		return this.noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean onGround() {
		return this.onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void resetFallDistance() {
		this.fallDistance = 0.0F;
	}

	public boolean isInWater() {
		return this.wasTouchingWater;
	}

	public boolean isInWaterOrRain() {
		// Minecraft also counts rain and bubble columns here; this stub counts only the flag set
		// through setInWater.
		return this.isInWater();
	}

	/** Stand-in: whether the entity is in water is set by whoever places it there. */
	public void setInWater(boolean inWater) {
		this.wasTouchingWater = inWater;
	}

	public boolean isUnderWater() {
		// Unlike Minecraft, which checks the eyes against water, this reports the same flag as
		// isInWater.
		return this.wasTouchingWater;
	}

	// ---- size and bounding box ----

	public final AABB getBoundingBox() {
		return this.bb;
	}

	public final void setBoundingBox(AABB bb) {
		this.bb = bb;
	}

	protected AABB makeBoundingBox() {
		return this.dimensions.makeBoundingBox(this.position);
	}

	public EntityDimensions getDimensions(Pose pose) {
		return this.type.getDimensions();
	}

	public void refreshDimensions() {
		this.dimensions = this.getDimensions(this.getPose());
		this.eyeHeight = this.dimensions.eyeHeight();
		this.setBoundingBox(this.makeBoundingBox());
	}

	public final float getBbWidth() {
		return this.dimensions.width();
	}

	public final float getBbHeight() {
		return this.dimensions.height();
	}

	public final float getEyeHeight() {
		return this.eyeHeight;
	}

	public final double getEyeY() {
		return this.position.y + (double) this.eyeHeight;
	}

	public final Vec3 getEyePosition() {
		return new Vec3(this.getX(), this.getEyeY(), this.getZ());
	}

	public Vec3 getEyePosition(float partialTick) {
		// Unlike Minecraft, the partial tick is ignored, so there is no interpolation from the
		// previous position.
		return this.getEyePosition();
	}

	public float distanceTo(Entity entity) {
		float dx = (float) (this.getX() - entity.getX());
		float dy = (float) (this.getY() - entity.getY());
		float dz = (float) (this.getZ() - entity.getZ());
		return (float) Math.sqrt((double) (dx * dx + dy * dy + dz * dz));
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.getX() - x;
		double dy = this.getY() - y;
		double dz = this.getZ() - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Entity entity) {
		return this.distanceToSqr(entity.position());
	}

	public double distanceToSqr(Vec3 vec) {
		return this.distanceToSqr(vec.x, vec.y, vec.z);
	}

	public boolean shouldRenderAtSqrDistance(double distance) {
		double size = this.getBoundingBox().getSize();
		if (Double.isNaN(size)) {
			size = 1.0;
		}
		size *= 64.0;
		return distance < size * size;
	}

	// ---- flags and pose ----

	protected boolean getSharedFlag(int flag) {
		return (this.sharedFlags & 1 << flag) != 0;
	}

	protected void setSharedFlag(int flag, boolean set) {
		if (set) {
			this.sharedFlags = (byte) (this.sharedFlags | 1 << flag);
		} else {
			this.sharedFlags = (byte) (this.sharedFlags & ~(1 << flag));
		}
	}

	public boolean isShiftKeyDown() {
		return this.getSharedFlag(FLAG_SHIFT_KEY_DOWN);
	}

	public void setShiftKeyDown(boolean keyDown) {
		this.setSharedFlag(FLAG_SHIFT_KEY_DOWN, keyDown);
	}

	public boolean isSteppingCarefully() {
		return this.isShiftKeyDown();
	}

	public boolean isSuppressingBounce() {
		return this.isShiftKeyDown();
	}

	public boolean isDiscrete() {
		return this.isShiftKeyDown();
	}

	public boolean isCrouching() {
		return this.hasPose(Pose.CROUCHING);
	}

	public boolean isSprinting() {
		return this.getSharedFlag(FLAG_SPRINTING);
	}

	public void setSprinting(boolean sprinting) {
		this.setSharedFlag(FLAG_SPRINTING, sprinting);
	}

	public boolean isSwimming() {
		return this.getSharedFlag(FLAG_SWIMMING);
	}

	public void setSwimming(boolean swimming) {
		this.setSharedFlag(FLAG_SWIMMING, swimming);
	}

	public boolean isInvisible() {
		return this.getSharedFlag(FLAG_INVISIBLE);
	}

	public void setInvisible(boolean invisible) {
		this.setSharedFlag(FLAG_INVISIBLE, invisible);
	}

	public boolean isCurrentlyGlowing() {
		return this.hasGlowingTag || this.getSharedFlag(FLAG_GLOWING);
	}

	public boolean hasGlowingTag() {
		return this.hasGlowingTag;
	}

	public void setGlowingTag(boolean hasGlowingTag) {
		this.hasGlowingTag = hasGlowingTag;
		this.setSharedFlag(FLAG_GLOWING, hasGlowingTag);
	}

	public Pose getPose() {
		return this.pose;
	}

	public void setPose(Pose pose) {
		this.pose = pose;
	}

	public boolean hasPose(Pose pose) {
		return this.pose == pose;
	}

	public boolean isSilent() {
		return this.silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isSpectator() {
		return false;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean isPushable() {
		return false;
	}

	public boolean canBeHitByProjectile() {
		return this.isAlive() && this.isPickable();
	}

	public boolean isAttackable() {
		return true;
	}

	public boolean isAlliedTo(Entity entity) {
		// Unlike Minecraft, which compares scoreboard teams, this stub treats every pair of
		// entities as not allied.
		return false;
	}

	// ---- passengers ----

	public List<Entity> getPassengers() {
		return ImmutableList.copyOf(this.passengers);
	}

	@Nullable
	public Entity getFirstPassenger() {
		return this.passengers.isEmpty() ? null : this.passengers.get(0);
	}

	public boolean hasPassenger(Entity entity) {
		return this.passengers.contains(entity);
	}

	public boolean isVehicle() {
		return !this.passengers.isEmpty();
	}

	public boolean isPassenger() {
		return this.vehicle != null;
	}

	@Nullable
	public Entity getVehicle() {
		return this.vehicle;
	}

	public Entity getRootVehicle() {
		Entity root = this;
		while (root.isPassenger()) {
			root = root.getVehicle();
		}
		return root;
	}

	public boolean isPassengerOfSameVehicle(Entity entity) {
		return this.getRootVehicle() == entity.getRootVehicle();
	}

	public boolean startRiding(Entity vehicle) {
		return this.startRiding(vehicle, false);
	}

	public boolean startRiding(Entity vehicle, boolean force) {
		// The force argument is ignored: unlike Minecraft, canRide and canAddPassenger are never
		// consulted, so any ride that forms no loop succeeds.
		if (vehicle == this.vehicle || vehicle == this) {
			return false;
		}
		for (Entity entity = vehicle; entity.vehicle != null; entity = entity.vehicle) {
			if (entity.vehicle == this) {
				return false;
			}
		}
		if (this.isPassenger()) {
			this.stopRiding();
		}
		this.setPose(Pose.STANDING);
		this.vehicle = vehicle;
		vehicle.addPassenger(this);
		return true;
	}

	public void stopRiding() {
		this.removeVehicle();
	}

	public void removeVehicle() {
		if (this.vehicle != null) {
			Entity old = this.vehicle;
			this.vehicle = null;
			old.removePassenger(this);
		}
	}

	public void ejectPassengers() {
		for (int i = this.passengers.size() - 1; i >= 0; i--) {
			this.passengers.get(i).stopRiding();
		}
	}

	protected void addPassenger(Entity passenger) {
		if (passenger.getVehicle() != this) {
			throw new IllegalStateException("Use x.startRiding(y), not y.addPassenger(x)");
		}
		this.passengers.add(passenger);
	}

	protected void removePassenger(Entity passenger) {
		if (passenger.getVehicle() == this) {
			throw new IllegalStateException("Use x.stopRiding(y), not y.removePassenger(x)");
		}
		this.passengers.remove(passenger);
	}

	// ---- names, messages and sounds ----

	public Component getName() {
		Component name = this.getCustomName();
		return name != null ? name : this.getTypeName();
	}

	protected Component getTypeName() {
		return this.type.getDescription();
	}

	public Component getDisplayName() {
		// Unlike Minecraft, no team formatting, hover event or insertion is added; the result is
		// just getName.
		return this.getName();
	}

	@Nullable
	public Component getCustomName() {
		return this.customName;
	}

	public void setCustomName(@Nullable Component customName) {
		this.customName = customName;
	}

	public boolean hasCustomName() {
		return this.customName != null;
	}

	public boolean isCustomNameVisible() {
		return this.customNameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		this.customNameVisible = visible;
	}

	protected int getPermissionLevel() {
		return 0;
	}

	public boolean hasPermissions(int permissionLevel) {
		return this.getPermissionLevel() >= permissionLevel;
	}

	/** A message to this entity; only players keep them. */
	@Override
	public void sendSystemMessage(Component message) {
	}

	/** Command feedback reaches an entity while the sendCommandFeedback rule holds. */
	@Override
	public boolean acceptsSuccess() {
		return this.level().getGameRules().getBoolean(net.minecraft.world.level.GameRules.RULE_SENDCOMMANDFEEDBACK);
	}

	@Override
	public boolean acceptsFailure() {
		return true;
	}

	@Override
	public boolean shouldInformAdmins() {
		return true;
	}

	/** A command source for commands run as this entity, at its position and with its permission level. */
	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, this.position(), new net.minecraft.world.phys.Vec2(this.getXRot(), this.getYRot()),
				this.level() instanceof net.minecraft.server.level.ServerLevel serverLevel ? serverLevel : null,
				this.getPermissionLevel(), this.getName().getString(), this.getDisplayName(), this.level().getServer(), this);
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (!this.isSilent()) {
			this.level().playSound(null, this.getX(), this.getY(), this.getZ(), sound, this.getSoundSource(), volume, pitch);
		}
	}

	public void playSound(SoundEvent sound) {
		this.playSound(sound, 1.0F, 1.0F);
	}

	// ---- saving ----

	/** Writes the entity's state (and, through addAdditionalSaveData, its subclass state) into the tag. */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		// Unlike Minecraft, which stores Pos, Motion and Rotation as lists and also saves the
		// custom name and passengers, this stub writes separate scalar keys and saves neither name
		// nor passengers.
		tag.putDouble("PosX", this.getX());
		tag.putDouble("PosY", this.getY());
		tag.putDouble("PosZ", this.getZ());
		tag.putDouble("MotionX", this.deltaMovement.x);
		tag.putDouble("MotionY", this.deltaMovement.y);
		tag.putDouble("MotionZ", this.deltaMovement.z);
		tag.putFloat("Yaw", this.getYRot());
		tag.putFloat("Pitch", this.getXRot());
		tag.putFloat("FallDistance", this.fallDistance);
		tag.putShort("Fire", (short) this.remainingFireTicks);
		tag.putShort("Air", (short) this.getAirSupply());
		tag.putBoolean("OnGround", this.onGround());
		tag.putBoolean("Invulnerable", this.invulnerable);
		tag.putUUID("UUID", this.getUUID());
		if (this.noGravity) {
			tag.putBoolean("NoGravity", true);
		}
		if (this.silent) {
			tag.putBoolean("Silent", true);
		}
		if (this.hasGlowingTag) {
			tag.putBoolean("Glowing", true);
		}
		if (this.ticksFrozen > 0) {
			tag.putInt("TicksFrozen", this.ticksFrozen);
		}
		if (!this.tags.isEmpty()) {
			ListTag list = new ListTag();
			for (String entityTag : this.tags) {
				list.add(StringTag.valueOf(entityTag));
			}
			tag.put("Tags", list);
		}
		if (this.persistentData != null) {
			tag.put("NeoForgeData", this.persistentData.copy());
		}
		CompoundTag attachments = this.serializeAttachments(this.registryAccess());
		if (attachments != null) {
			tag.put(ATTACHMENTS_NBT_KEY, attachments);
		}
		this.addAdditionalSaveData(tag);
		return tag;
	}

	/** Reads back what {@link #saveWithoutId} wrote. */
	public void load(CompoundTag tag) {
		this.setDeltaMovement(tag.getDouble("MotionX"), tag.getDouble("MotionY"), tag.getDouble("MotionZ"));
		this.setPosRaw(tag.getDouble("PosX"), tag.getDouble("PosY"), tag.getDouble("PosZ"));
		this.setYRot(tag.getFloat("Yaw"));
		this.setXRot(tag.getFloat("Pitch"));
		this.yRotO = this.getYRot();
		this.xRotO = this.getXRot();
		this.fallDistance = tag.getFloat("FallDistance");
		this.remainingFireTicks = tag.getShort("Fire");
		if (tag.contains("Air")) {
			this.setAirSupply(tag.getShort("Air"));
		}
		this.onGround = tag.getBoolean("OnGround");
		this.invulnerable = tag.getBoolean("Invulnerable");
		if (tag.hasUUID("UUID")) {
			this.setUUID(tag.getUUID("UUID"));
		}
		this.noGravity = tag.getBoolean("NoGravity");
		this.silent = tag.getBoolean("Silent");
		this.setGlowingTag(tag.getBoolean("Glowing"));
		this.ticksFrozen = tag.getInt("TicksFrozen");
		this.tags.clear();
		if (tag.contains("Tags", 9)) {
			ListTag list = tag.getList("Tags", 8);
			for (int i = 0; i < list.size(); i++) {
				this.tags.add(list.getString(i));
			}
		}
		if (tag.contains("NeoForgeData", 10)) {
			this.persistentData = tag.getCompound("NeoForgeData").copy();
		}
		if (tag.contains(ATTACHMENTS_NBT_KEY, 10)) {
			this.deserializeAttachments(this.registryAccess(), tag.getCompound(ATTACHMENTS_NBT_KEY));
		}
		this.setBoundingBox(this.makeBoundingBox());
		this.readAdditionalSaveData(tag);
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "['" + this.getName().getString() + "'/" + this.id + ", x=" + this.getX() + ", y=" + this.getY() + ", z=" + this.getZ() + "]";
	}

	public enum RemovalReason {
		KILLED(true, false),
		DISCARDED(true, false),
		UNLOADED_TO_CHUNK(false, true),
		UNLOADED_WITH_PLAYER(false, false),
		CHANGED_DIMENSION(false, false);

		private final boolean destroy;
		private final boolean save;

		RemovalReason(boolean destroy, boolean save) {
			this.destroy = destroy;
			this.save = save;
		}

		public boolean shouldDestroy() {
			return this.destroy;
		}

		public boolean shouldSave() {
			return this.save;
		}
	}
}
