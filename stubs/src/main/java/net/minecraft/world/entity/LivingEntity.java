// Stand-in for Minecraft's LivingEntity: only what this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.entity.living.LivingHealEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

/**
 * An entity with health, attributes, effects, equipment and an item in use.
 *
 * <p>Health lives between 0 and the MAX_HEALTH attribute. {@link #hurt} takes damage (absorption
 * first, with the usual half-second of invulnerability after a hit) and calls {@link #die} at 0;
 * {@link #heal} raises health up to the maximum; {@link #tick} ticks effects, the item in use,
 * equipment changes and death. There is no armor or effect damage reduction, and no physics.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private float absorptionAmount;
	/** The amount the current hit came in with, before LivingIncomingDamageEvent (NeoForge's damage container). */
	private float originalDamage;
	public int hurtTime;
	public int hurtDuration;
	public int deathTime;
	public boolean swinging;
	public InteractionHand swingingArm = InteractionHand.MAIN_HAND;
	public int swingTime;
	public float yBodyRot;
	public float yHeadRot;
	protected int noActionTime;
	protected boolean dead;
	protected float lastHurt;
	protected int deathScore;
	@Nullable
	protected Player lastHurtByPlayer;
	protected int lastHurtByPlayerTime;
	@Nullable
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	@Nullable
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	@Nullable
	private DamageSource lastDamageSource;
	private long lastDamageStamp;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usingHand = InteractionHand.MAIN_HAND;
	private Optional<BlockPos> sleepingPos = Optional.empty();

	protected LivingEntity(EntityType<? extends LivingEntity> entityType, Level level) {
		super(entityType, level);
		this.attributes = new AttributeMap(DefaultAttributes.getSupplier(entityType));
		this.setHealth(this.getMaxHealth());
		this.yHeadRot = this.getYRot();
		this.yBodyRot = this.getYRot();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder()
				.add(Attributes.MAX_HEALTH)
				.add(Attributes.KNOCKBACK_RESISTANCE)
				.add(Attributes.MOVEMENT_SPEED)
				.add(Attributes.ARMOR)
				.add(Attributes.ARMOR_TOUGHNESS)
				.add(Attributes.MAX_ABSORPTION)
				.add(Attributes.STEP_HEIGHT)
				.add(Attributes.SCALE)
				.add(Attributes.GRAVITY)
				.add(Attributes.SAFE_FALL_DISTANCE)
				.add(Attributes.FALL_DAMAGE_MULTIPLIER)
				.add(Attributes.JUMP_STRENGTH);
	}

	// ---- attributes ----

	public AttributeMap getAttributes() {
		return this.attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return this.getAttributes().getInstance(attribute);
	}

	/** The attribute's current value (base plus modifiers); throws if this entity has no such attribute. */
	public double getAttributeValue(Holder<Attribute> attribute) {
		return this.getAttributes().getValue(attribute);
	}

	public double getAttributeBaseValue(Holder<Attribute> attribute) {
		return this.getAttributes().getBaseValue(attribute);
	}

	/** Applies what changed in the attributes: health is cut down to a lowered maximum. */
	protected void refreshDirtyAttributes() {
		for (AttributeInstance instance : this.getAttributes().getAttributesToUpdate()) {
			this.onAttributeUpdated(instance.getAttribute());
		}
	}

	/**
	 * Only health and absorption are clamped here; the game also refreshes the entity's dimensions
	 * when SCALE changes.
	 */
	protected void onAttributeUpdated(Holder<Attribute> attribute) {
		if (attribute.equals(Attributes.MAX_HEALTH)) {
			float max = this.getMaxHealth();
			if (this.getHealth() > max) {
				this.setHealth(max);
			}
		} else if (attribute.equals(Attributes.MAX_ABSORPTION)) {
			float max = this.getMaxAbsorption();
			if (this.getAbsorptionAmount() > max) {
				this.setAbsorptionAmount(max);
			}
		}
	}

	public int getArmorValue() {
		return Mth.floor(this.getAttributeValue(Attributes.ARMOR));
	}

	// ---- health ----

	public float getHealth() {
		return this.health;
	}

	public void setHealth(float health) {
		this.health = Mth.clamp(health, 0.0F, this.getMaxHealth());
	}

	public final float getMaxHealth() {
		return (float) this.getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isHurt() {
		return this.getHealth() > 0.0F && this.getHealth() < this.getMaxHealth();
	}

	public boolean isDeadOrDying() {
		return this.getHealth() <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return !this.isRemoved() && this.getHealth() > 0.0F;
	}

	public float getAbsorptionAmount() {
		return this.absorptionAmount;
	}

	public void setAbsorptionAmount(float absorptionAmount) {
		this.absorptionAmount = Mth.clamp(absorptionAmount, 0.0F, this.getMaxAbsorption());
	}

	public float getMaxAbsorption() {
		// Gives 0 when the map has no MAX_ABSORPTION, which holds absorption at 0; the game reads
		// the attribute without this check.
		return this.getAttributes().hasAttribute(Attributes.MAX_ABSORPTION) ? (float) this.getAttributeValue(Attributes.MAX_ABSORPTION) : 0.0F;
	}

	/** Raises health by the amount (after LivingHealEvent), up to the maximum; a dead entity is not healed. */
	public void heal(float amount) {
		LivingHealEvent event = NeoForge.EVENT_BUS.post(new LivingHealEvent(this, amount));
		amount = event.isCanceled() ? 0.0F : event.getAmount();
		float current = this.getHealth();
		if (current > 0.0F && amount > 0.0F) {
			this.setHealth(current + amount);
		}
	}

	/**
	 * Takes a hit. Nothing happens to an invulnerable, client-side or dead entity. Within the half
	 * second after a hit only the part of a stronger hit above the last one lands. Absorption takes
	 * the damage first, then health; at 0 health the entity dies. Returns whether the hit landed.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Unlike the game, fire damage is not ignored under Fire Resistance here, and a raised
		// shield does not block the hit, since isBlocking is never consulted.
		if (this.isInvulnerableTo(source) || this.level().isClientSide() || this.isDeadOrDying()) {
			return false;
		}
		LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
		if (incoming.isCanceled()) {
			return false;
		}
		this.originalDamage = amount;
		amount = incoming.getAmount();
		if (this.isSleeping()) {
			this.stopSleeping();
		}
		this.noActionTime = 0;
		if (amount < 0.0F) {
			amount = 0.0F;
		}
		boolean freshHit = true;
		// Every source waits out the cooldown here; in the game, sources tagged to bypass the
		// cooldown skip this branch.
		if ((float) this.invulnerableTime > 10.0F) {
			if (amount <= this.lastHurt) {
				return false;
			}
			this.actuallyHurt(source, amount - this.lastHurt);
			this.lastHurt = amount;
			freshHit = false;
		} else {
			this.lastHurt = amount;
			this.invulnerableTime = 20;
			this.actuallyHurt(source, amount);
			this.hurtDuration = 10;
			this.hurtTime = this.hurtDuration;
		}
		Entity attacker = source.getEntity();
		if (attacker != null) {
			if (attacker instanceof LivingEntity livingAttacker) {
				this.setLastHurtByMob(livingAttacker);
			}
			if (attacker instanceof Player player) {
				this.lastHurtByPlayerTime = 100;
				this.lastHurtByPlayer = player;
			}
		}
		if (freshHit) {
			this.markHurt();
		}
		// Dies at once at 0 health; the game first checks for a Totem of Undying in either hand,
		// which can save the entity.
		if (this.isDeadOrDying()) {
			this.die(source);
		}
		this.lastDamageSource = source;
		this.lastDamageStamp = this.level().getGameTime();
		for (MobEffectInstance instance : List.copyOf(this.getActiveEffects())) {
			instance.onMobHurt(this, source, amount);
		}
		return true;
	}

	/**
	 * Applies damage that got through: absorption first, then LivingDamageEvent.Pre may change the
	 * rest, which comes off health; LivingDamageEvent.Post follows.
	 */
	protected void actuallyHurt(DamageSource source, float amount) {
		if (this.isInvulnerableTo(source)) {
			return;
		}
		float original = this.originalDamage;
		float afterAbsorption = Math.max(amount - this.getAbsorptionAmount(), 0.0F);
		this.setAbsorptionAmount(this.getAbsorptionAmount() - (amount - afterAbsorption));
		afterAbsorption = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, original, afterAbsorption)).getNewDamage();
		if (afterAbsorption != 0.0F) {
			this.setHealth(this.getHealth() - afterAbsorption);
		}
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, original, afterAbsorption));
	}

	/** Kills the entity outright. */
	@Override
	public void kill() {
		this.hurt(this.damageSources().genericKill(), Float.MAX_VALUE);
	}

	/**
	 * Death: marks the entity dead, drops its equipment and experience on a server level and takes
	 * the dying pose. The entity is removed 20 ticks later ({@link #tickDeath}).
	 */
	public void die(DamageSource damageSource) {
		if (NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, damageSource)).isCanceled()) {
			return;
		}
		if (!this.isRemoved() && !this.dead) {
			LivingEntity killer = this.getKillCredit();
			if (this.deathScore >= 0 && killer != null) {
				killer.awardKillScore(this, this.deathScore, damageSource);
			}
			if (this.isSleeping()) {
				this.stopSleeping();
			}
			this.dead = true;
			// A server level always drops here; in the game the killing entity's killedEntity is
			// asked first and can stop the drops.
			if (this.level() instanceof ServerLevel serverLevel) {
				this.dropAllDeathLoot(serverLevel, damageSource);
			}
			this.setPose(Pose.DYING);
		}
	}

	public void awardKillScore(Entity killed, int scoreValue, DamageSource source) {
	}

	protected void dropAllDeathLoot(ServerLevel level, DamageSource damageSource) {
		// Only equipment and experience drop here; the game also rolls the type's loot table and
		// posts LivingDropsEvent with the captured drops.
		this.dropEquipment();
		this.dropExperience(damageSource.getEntity());
	}

	/** Drops what the entity carries on death; a plain living entity carries nothing it drops. */
	protected void dropEquipment() {
	}

	/** Drops the experience reward as LivingExperienceDropEvent leaves it (none if the event is cancelled). */
	protected void dropExperience(@Nullable Entity killer) {
		// The doMobLoot game rule is not checked here, unlike the game.
		if (this.level() instanceof ServerLevel serverLevel && (this.isAlwaysExperienceDropper() || this.lastHurtByPlayerTime > 0 && this.shouldDropExperience())) {
			LivingExperienceDropEvent event = NeoForge.EVENT_BUS.post(new LivingExperienceDropEvent(this, this.lastHurtByPlayer, this.getExperienceReward(serverLevel, killer)));
			int reward = event.isCanceled() ? 0 : event.getDroppedExperience();
			if (reward > 0) {
				ExperienceOrb.award(serverLevel, this.position(), reward);
			}
		}
	}

	public final int getExperienceReward(ServerLevel level, @Nullable Entity killer) {
		// The killer and level are ignored; the game passes the base reward through the killer's
		// enchantments.
		return this.getBaseExperienceReward();
	}

	protected int getBaseExperienceReward() {
		return 0;
	}

	protected boolean isAlwaysExperienceDropper() {
		return false;
	}

	public boolean shouldDropExperience() {
		return !this.isBaby();
	}

	public boolean isBaby() {
		return false;
	}

	public boolean wasDead() {
		return this.dead;
	}

	/** Removes the entity 20 ticks after its death. */
	protected void tickDeath() {
		this.deathTime++;
		if (this.deathTime >= 20 && !this.level().isClientSide() && !this.isRemoved()) {
			this.remove(Entity.RemovalReason.KILLED);
		}
	}

	// ---- who hurt whom ----

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return this.lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return this.lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(@Nullable LivingEntity livingEntity) {
		this.lastHurtByMob = livingEntity;
		this.lastHurtByMobTimestamp = this.tickCount;
	}

	public void setLastHurtByPlayer(@Nullable Player player) {
		this.lastHurtByPlayer = player;
		this.lastHurtByPlayerTime = this.tickCount;
	}

	@Nullable
	public Player getLastHurtByPlayer() {
		return this.lastHurtByPlayer;
	}

	@Nullable
	public LivingEntity getLastHurtMob() {
		return this.lastHurtMob;
	}

	public int getLastHurtMobTimestamp() {
		return this.lastHurtMobTimestamp;
	}

	public void setLastHurtMob(Entity entity) {
		if (entity instanceof LivingEntity living) {
			this.lastHurtMob = living;
		} else {
			this.lastHurtMob = null;
		}
		this.lastHurtMobTimestamp = this.tickCount;
	}

	/** Who gets the credit for this entity's death: the last player that hurt it, else the last mob. */
	@Nullable
	public LivingEntity getKillCredit() {
		if (this.lastHurtByPlayer != null) {
			return this.lastHurtByPlayer;
		}
		return this.lastHurtByMob;
	}

	@Nullable
	public DamageSource getLastDamageSource() {
		if (this.level().getGameTime() - this.lastDamageStamp > 40L) {
			this.lastDamageSource = null;
		}
		return this.lastDamageSource;
	}

	public boolean canAttack(LivingEntity target) {
		// No Peaceful check: in the game a player target cannot be attacked on Peaceful
		// difficulty.
		return target.canBeSeenAsEnemy();
	}

	public boolean canBeSeenAsEnemy() {
		return !this.isInvulnerable() && this.canBeSeenByAnyone();
	}

	public boolean canBeSeenByAnyone() {
		return !this.isSpectator() && this.isAlive();
	}

	public void knockback(double strength, double x, double z) {
		// No LivingKnockBackEvent is posted before the strength is scaled, unlike NeoForge, where
		// the event can cancel or change the knockback.
		strength *= 1.0 - this.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength > 0.0) {
			this.hasImpulse = true;
			Vec3 motion = this.getDeltaMovement();
			while (x * x + z * z < 1.0E-5F) {
				x = (Math.random() - Math.random()) * 0.01;
				z = (Math.random() - Math.random()) * 0.01;
			}
			Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
			this.setDeltaMovement(motion.x / 2.0 - push.x, this.onGround() ? Math.min(0.4, motion.y / 2.0 + strength) : motion.y, motion.z / 2.0 - push.z);
		}
	}

	/** Whether nothing solid lies between the two entities' eyes (within 128 blocks). */
	public boolean hasLineOfSight(Entity entity) {
		if (entity.level() != this.level()) {
			return false;
		}
		Vec3 from = new Vec3(this.getX(), this.getEyeY(), this.getZ());
		Vec3 to = new Vec3(entity.getX(), entity.getEyeY(), entity.getZ());
		if (to.distanceTo(from) > 128.0) {
			return false;
		}
		return this.level().clip(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
	}

	public boolean onClimbable() {
		if (this.isSpectator()) {
			return false;
		}
		// Only the CLIMBABLE tag is tested; the game also counts an open trapdoor over a ladder.
		return this.level().getBlockState(this.blockPosition()).is(BlockTags.CLIMBABLE);
	}

	@Override
	public boolean isPickable() {
		return !this.isRemoved();
	}

	@Override
	public boolean isPushable() {
		return this.isAlive() && !this.isSpectator();
	}

	@Override
	public float getYHeadRot() {
		return this.yHeadRot;
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	// ---- effects ----

	public boolean canBeAffected(MobEffectInstance effectInstance) {
		// Every effect applies here; the game refuses some by entity type tag, such as poison and
		// regeneration for types that ignore them.
		return true;
	}

	public boolean addEffect(MobEffectInstance effectInstance) {
		return this.addEffect(effectInstance, null);
	}

	/**
	 * Adds the effect, or merges it into the one already there (a stronger or longer one wins).
	 * Returns whether anything changed.
	 */
	public boolean addEffect(MobEffectInstance effectInstance, @Nullable Entity source) {
		if (!this.canBeAffected(effectInstance)) {
			return false;
		}
		MobEffectInstance existing = this.activeEffects.get(effectInstance.getEffect());
		boolean changed = false;
		if (existing == null) {
			this.activeEffects.put(effectInstance.getEffect(), effectInstance);
			this.onEffectAdded(effectInstance, source);
			changed = true;
			effectInstance.onEffectAdded(this);
		} else if (existing.update(effectInstance)) {
			this.onEffectUpdated(existing, true, source);
			changed = true;
		}
		effectInstance.onEffectStarted(this);
		return changed;
	}

	public void forceAddEffect(MobEffectInstance effectInstance, @Nullable Entity source) {
		if (this.canBeAffected(effectInstance)) {
			MobEffectInstance old = this.activeEffects.put(effectInstance.getEffect(), effectInstance);
			if (old == null) {
				this.onEffectAdded(effectInstance, source);
			} else {
				effectInstance.update(old);
				this.onEffectUpdated(effectInstance, true, source);
			}
		}
	}

	@Nullable
	public MobEffectInstance removeEffectNoUpdate(Holder<MobEffect> effect) {
		return this.activeEffects.remove(effect);
	}

	/** Removes the effect (unless MobEffectEvent.Remove is cancelled) and undoes its attribute modifiers; false if it was not there. */
	public boolean removeEffect(Holder<MobEffect> effect) {
		if (NeoForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, effect, this.getEffect(effect))).isCanceled()) {
			return false;
		}
		MobEffectInstance instance = this.removeEffectNoUpdate(effect);
		if (instance != null) {
			this.onEffectRemoved(instance);
			return true;
		}
		return false;
	}

	public boolean removeAllEffects() {
		if (this.level().isClientSide()) {
			return false;
		}
		boolean removed = false;
		for (Holder<MobEffect> effect : List.copyOf(this.activeEffects.keySet())) {
			removed |= this.removeEffect(effect);
		}
		return removed;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return this.activeEffects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return this.activeEffects.get(effect);
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return Collections.unmodifiableCollection(this.activeEffects.values());
	}

	public Map<Holder<MobEffect>, MobEffectInstance> getActiveEffectsMap() {
		return this.activeEffects;
	}

	protected void onEffectAdded(MobEffectInstance effectInstance, @Nullable Entity source) {
		if (!this.level().isClientSide()) {
			effectInstance.getEffect().value().addAttributeModifiers(this.getAttributes(), effectInstance.getAmplifier());
			this.refreshDirtyAttributes();
		}
	}

	protected void onEffectUpdated(MobEffectInstance effectInstance, boolean forced, @Nullable Entity source) {
		if (forced && !this.level().isClientSide()) {
			MobEffect effect = effectInstance.getEffect().value();
			effect.removeAttributeModifiers(this.getAttributes());
			effect.addAttributeModifiers(this.getAttributes(), effectInstance.getAmplifier());
			this.refreshDirtyAttributes();
		}
	}

	protected void onEffectRemoved(MobEffectInstance effectInstance) {
		if (!this.level().isClientSide()) {
			effectInstance.getEffect().value().removeAttributeModifiers(this.getAttributes());
			this.refreshDirtyAttributes();
		}
	}

	/** Ticks each effect; an effect that runs out is removed. */
	protected void tickEffects() {
		for (Holder<MobEffect> effect : List.copyOf(this.activeEffects.keySet())) {
			MobEffectInstance instance = this.activeEffects.get(effect);
			if (instance == null) {
				continue;
			}
			if (!instance.tick(this, () -> this.onEffectUpdated(instance, true, null))) {
				if (!this.level().isClientSide() && this.activeEffects.get(effect) == instance) {
					NeoForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
					this.activeEffects.remove(effect);
					this.onEffectRemoved(instance);
				}
			}
		}
	}

	// ---- equipment and hands ----

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		// Here every living entity keeps its stacks in one map, and an absent slot reads as empty;
		// in the game this method is abstract and each subclass stores its own equipment.
		return this.equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		this.equipment.put(slot, stack);
	}

	public Iterable<ItemStack> getHandSlots() {
		return List.of(this.getItemBySlot(EquipmentSlot.MAINHAND), this.getItemBySlot(EquipmentSlot.OFFHAND));
	}

	/** The armor, feet first. */
	public Iterable<ItemStack> getArmorSlots() {
		return List.of(this.getItemBySlot(EquipmentSlot.FEET), this.getItemBySlot(EquipmentSlot.LEGS),
				this.getItemBySlot(EquipmentSlot.CHEST), this.getItemBySlot(EquipmentSlot.HEAD));
	}

	public Iterable<ItemStack> getAllSlots() {
		List<ItemStack> all = new ArrayList<>();
		this.getHandSlots().forEach(all::add);
		this.getArmorSlots().forEach(all::add);
		return all;
	}

	/** The share of armor slots that hold something. */
	public float getArmorCoverPercentage() {
		int slots = 0;
		int covered = 0;
		for (ItemStack stack : this.getArmorSlots()) {
			if (!stack.isEmpty()) {
				covered++;
			}
			slots++;
		}
		return slots > 0 ? (float) covered / (float) slots : 0.0F;
	}

	public ItemStack getMainHandItem() {
		return this.getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return this.getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return this.getItemBySlot(getSlotForHand(hand));
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		this.setItemSlot(getSlotForHand(hand), stack);
	}

	public static EquipmentSlot getSlotForHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public boolean isHolding(Item item) {
		return this.isHolding(stack -> stack.is(item));
	}

	public boolean isHolding(Predicate<ItemStack> predicate) {
		return predicate.test(this.getMainHandItem()) || predicate.test(this.getOffhandItem());
	}

	public boolean hasItemInSlot(EquipmentSlot slot) {
		return !this.getItemBySlot(slot).isEmpty();
	}

	/**
	 * Finds the equipment slots whose stack changed since the last check and moves the stacks'
	 * attribute modifiers: the old stack's come off, the new stack's go on.
	 */
	protected void detectEquipmentUpdates() {
		Map<EquipmentSlot, ItemStack> changes = null;
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack before = this.lastEquipment.getOrDefault(slot, ItemStack.EMPTY);
			ItemStack now = this.getItemBySlot(slot);
			if (!ItemStack.matches(before, now)) {
				NeoForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, before, now));
				if (changes == null) {
					changes = new EnumMap<>(EquipmentSlot.class);
				}
				changes.put(slot, now);
				if (!before.isEmpty()) {
					before.getAttributeModifiers().forEach(slot, (attribute, modifier) -> {
						AttributeInstance instance = this.getAttributes().getInstance(attribute);
						if (instance != null) {
							instance.removeModifier(modifier);
						}
					});
				}
				if (!now.isEmpty()) {
					now.getAttributeModifiers().forEach(slot, (attribute, modifier) -> {
						AttributeInstance instance = this.getAttributes().getInstance(attribute);
						if (instance != null) {
							instance.removeModifier(modifier.id());
							instance.addTransientModifier(modifier);
						}
					});
				}
				this.onEquipmentChanged(slot, before, now);
			}
		}
		if (changes != null) {
			changes.forEach((slot, stack) -> this.lastEquipment.put(slot, stack.copy()));
			this.refreshDirtyAttributes();
		}
	}

	/** An equipped item broke (a visual effect for the players around; nothing to show here). */
	public void onEquippedItemBroken(Item item, EquipmentSlot slot) {
	}

	/** Called for each slot whose stack changed, after the attribute modifiers moved. */
	protected void onEquipmentChanged(EquipmentSlot slot, ItemStack from, ItemStack to) {
	}

	// ---- swinging and using items ----

	public void swing(InteractionHand hand) {
		this.swing(hand, false);
	}

	public void swing(InteractionHand hand, boolean updateSelf) {
		// updateSelf is ignored and no animation is sent; the game also restarts a swing that is
		// past half its duration.
		if (!this.swinging || this.swingTime < 0) {
			this.swingTime = -1;
			this.swinging = true;
			this.swingingArm = hand;
		}
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = this.getItemInHand(hand);
		if (!stack.isEmpty() && !this.isUsingItem()) {
			this.useItem = stack;
			// No LivingEntityUseItemEvent.Start is posted, so nothing can cancel the use or change
			// its duration, unlike NeoForge.
			this.useItemRemaining = stack.getUseDuration(this);
			this.usingHand = hand;
		}
	}

	public boolean isUsingItem() {
		return !this.useItem.isEmpty();
	}

	public InteractionHand getUsedItemHand() {
		return this.usingHand;
	}

	public ItemStack getUseItem() {
		return this.useItem;
	}

	public int getUseItemRemainingTicks() {
		return this.useItemRemaining;
	}

	public int getTicksUsingItem() {
		return this.isUsingItem() ? this.useItem.getUseDuration(this) - this.getUseItemRemainingTicks() : 0;
	}

	public void stopUsingItem() {
		this.useItem = ItemStack.EMPTY;
		this.useItemRemaining = 0;
	}

	public void releaseUsingItem() {
		if (!this.useItem.isEmpty()) {
			// No LivingEntityUseItemEvent.Stop is posted first, unlike NeoForge, where cancelling
			// it skips releaseUsing.
			this.useItem.releaseUsing(this.level(), this, this.getUseItemRemainingTicks());
		}
		this.stopUsingItem();
	}

	/** Finishes the use: the item's result replaces it in the hand. */
	protected void completeUsingItem() {
		if (this.isUsingItem()) {
			InteractionHand hand = this.getUsedItemHand();
			if (!this.useItem.equals(this.getItemInHand(hand))) {
				this.releaseUsingItem();
			} else if (!this.level().isClientSide()) {
				ItemStack used = this.useItem.copy();
				ItemStack result = this.useItem.finishUsingItem(this.level(), this);
				result = NeoForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, used, this.getUseItemRemainingTicks(), result)).getResultStack();
				if (result != this.useItem) {
					this.setItemInHand(hand, result);
				}
				this.stopUsingItem();
			}
		}
	}

	protected void updatingUsingItem() {
		if (this.isUsingItem()) {
			if (ItemStack.isSameItem(this.getItemInHand(this.getUsedItemHand()), this.useItem)) {
				this.useItem = this.getItemInHand(this.getUsedItemHand());
				this.updateUsingItem(this.useItem);
			} else {
				this.stopUsingItem();
			}
		}
	}

	protected void updateUsingItem(ItemStack usingItem) {
		usingItem.onUseTick(this.level(), this, this.getUseItemRemainingTicks());
		// No LivingEntityUseItemEvent.Tick is posted. The use completes at 0 even for items used
		// on release, which the game leaves to the release.
		if (--this.useItemRemaining == 0 && !this.level().isClientSide()) {
			this.completeUsingItem();
		}
	}

	/** Whether a shield-like item has been raised for at least 5 ticks. */
	public boolean isBlocking() {
		if (this.isUsingItem() && !this.useItem.isEmpty()) {
			if (!this.useItem.canPerformAction(ItemAbilities.SHIELD_BLOCK)) {
				return false;
			}
			return this.useItem.getUseDuration(this) - this.useItemRemaining >= 5;
		}
		return false;
	}

	// ---- sleeping ----

	public Optional<BlockPos> getSleepingPos() {
		return this.sleepingPos;
	}

	public void setSleepingPos(BlockPos pos) {
		this.sleepingPos = Optional.of(pos);
	}

	public void clearSleepingPos() {
		this.sleepingPos = Optional.empty();
	}

	public boolean isSleeping() {
		return this.sleepingPos.isPresent();
	}

	public void startSleeping(BlockPos pos) {
		if (this.isPassenger()) {
			this.stopRiding();
		}
		// The bed block is not marked occupied here, unlike the game.
		this.setPose(Pose.SLEEPING);
		this.setPos((double) pos.getX() + 0.5, (double) pos.getY() + 0.6875, (double) pos.getZ() + 0.5);
		this.setSleepingPos(pos);
		this.setDeltaMovement(Vec3.ZERO);
	}

	public void stopSleeping() {
		// The bed is not freed and the entity is not moved out of it here, unlike the game.
		this.clearSleepingPos();
		this.setPose(Pose.STANDING);
	}

	// ---- ticking ----

	/**
	 * One tick: the entity's base tick (age, fire, hurt and invulnerability timers, death, effects),
	 * then the item in use, equipment changes and the AI step.
	 */
	@Override
	public void tick() {
		super.tick();
		this.updatingUsingItem();
		if (!this.level().isClientSide()) {
			this.detectEquipmentUpdates();
		}
		// A swing lasts a fixed 6 ticks here; the game uses the current swing duration, which
		// Haste and Mining Fatigue change.
		if (this.swinging && ++this.swingTime >= 6) {
			this.swingTime = 0;
			this.swinging = false;
		}
		this.aiStep();
		this.refreshDirtyAttributes();
	}

	@Override
	public void baseTick() {
		super.baseTick();
		if (this.hurtTime > 0) {
			this.hurtTime--;
		}
		if (this.invulnerableTime > 0) {
			this.invulnerableTime--;
		}
		if (this.isDeadOrDying() && !this.isRemoved()) {
			this.tickDeath();
		}
		// The last attacking mob is never cleared here; the game forgets it once it dies or 100
		// ticks pass. The game also deals suffocation and drowning damage in this tick.
		if (this.lastHurtByPlayerTime > 0) {
			this.lastHurtByPlayerTime--;
		} else {
			this.lastHurtByPlayer = null;
		}
		this.tickEffects();
	}

	/** The entity's own step each tick (movement and AI in the game); nothing here for a plain living entity. */
	public void aiStep() {
		this.noActionTime++;
	}

	// ---- saving ----

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// The sleeping position is not saved here, unlike the game, which writes it as SleepingX,
		// SleepingY and SleepingZ.
		tag.putFloat("Health", this.getHealth());
		tag.putShort("HurtTime", (short) this.hurtTime);
		tag.putInt("HurtByTimestamp", this.lastHurtByMobTimestamp);
		tag.putShort("DeathTime", (short) this.deathTime);
		tag.putFloat("AbsorptionAmount", this.getAbsorptionAmount());
		tag.put("attributes", this.getAttributes().save());
		if (!this.activeEffects.isEmpty()) {
			ListTag effects = new ListTag();
			for (MobEffectInstance instance : this.activeEffects.values()) {
				effects.add(instance.save());
			}
			tag.put("active_effects", effects);
		}
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("attributes", 9)) {
			this.getAttributes().load(tag.getList("attributes", 10));
		}
		this.setAbsorptionAmount(tag.getFloat("AbsorptionAmount"));
		if (tag.contains("active_effects", 9)) {
			ListTag effects = tag.getList("active_effects", 10);
			for (int i = 0; i < effects.size(); i++) {
				MobEffectInstance instance = MobEffectInstance.load(effects.getCompound(i));
				if (instance != null) {
					this.activeEffects.put(instance.getEffect(), instance);
				}
			}
		}
		if (tag.contains("Health", 99)) {
			this.setHealth(tag.getFloat("Health"));
		}
		this.hurtTime = tag.getShort("HurtTime");
		this.deathTime = tag.getShort("DeathTime");
		this.lastHurtByMobTimestamp = tag.getInt("HurtByTimestamp");
	}
}
