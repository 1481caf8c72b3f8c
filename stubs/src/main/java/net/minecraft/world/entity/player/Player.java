// Stand-in for Minecraft's Player: only what this mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentEffectComponents;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * A player: a game profile (name and UUID), an inventory (which is its equipment), experience,
 * food, abilities, a score and item cooldowns. Whether it is in creative or spectator mode is up
 * to the concrete player (a server player asks its game mode).
 */
public abstract class Player extends LivingEntity {
	public static final float DEFAULT_EYE_HEIGHT = 1.62F;

	final Inventory inventory = new Inventory(this);
	protected FoodData foodData = new FoodData();
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns;
	private final GameProfile gameProfile;
	public int experienceLevel;
	public int totalExperience;
	public float experienceProgress;
	protected int enchantmentSeed;
	protected int attackStrengthTicker;
	public int sleepCounter;
	private int score;
	/**
	 * A plain field starting with every part shown; in Minecraft the setting lives in synced
	 * entity data and starts at 0, with all parts hidden.
	 */
	private byte modelCustomisation = 0x7F;

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.setUUID(gameProfile.getId());
		this.gameProfile = gameProfile;
		this.cooldowns = this.createItemCooldowns();
		this.moveTo((double) pos.getX() + 0.5, (double) (pos.getY() + 1), (double) pos.getZ() + 0.5, yRot, 0.0F);
	}

	protected ItemCooldowns createItemCooldowns() {
		return new ItemCooldowns();
	}

	public static AttributeSupplier.Builder createAttributes() {
		return LivingEntity.createLivingAttributes()
				.add(Attributes.ATTACK_DAMAGE, 1.0)
				.add(Attributes.MOVEMENT_SPEED, 0.1F)
				.add(Attributes.ATTACK_SPEED)
				.add(Attributes.LUCK)
				.add(Attributes.BLOCK_INTERACTION_RANGE, 4.5)
				.add(Attributes.ENTITY_INTERACTION_RANGE, 3.0)
				.add(Attributes.BLOCK_BREAK_SPEED);
	}

	public abstract boolean isSpectator();

	public abstract boolean isCreative();

	public boolean hasInfiniteMaterials() {
		return this.isCreative();
	}

	public GameProfile getGameProfile() {
		return this.gameProfile;
	}

	@Override
	public Component getName() {
		return Component.literal(this.gameProfile.getName());
	}

	@Override
	public String getScoreboardName() {
		return this.gameProfile.getName();
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.PLAYERS;
	}

	public Inventory getInventory() {
		return this.inventory;
	}

	public FoodData getFoodData() {
		return this.foodData;
	}

	public Abilities getAbilities() {
		return this.abilities;
	}

	/** Sends the abilities to the client; nothing to send for a player without a connection. */
	public void onUpdateAbilities() {
	}

	public ItemCooldowns getCooldowns() {
		return this.cooldowns;
	}

	public boolean isModelPartShown(PlayerModelPart part) {
		return (this.modelCustomisation & part.getMask()) == part.getMask();
	}

	public void setModelPartShown(PlayerModelPart part, boolean shown) {
		this.modelCustomisation = (byte) (shown ? this.modelCustomisation | part.getMask() : this.modelCustomisation & ~part.getMask());
	}

	// ---- ticking ----

	/** On the server a sneaking passenger gets off instead of ticking. */
	@Override
	public void rideTick() {
		if (!this.level().isClientSide() && this.isShiftKeyDown() && this.isPassenger()) {
			this.stopRiding();
			this.setShiftKeyDown(false);
		} else {
			super.rideTick();
		}
	}

	/** One tick between PlayerTickEvent.Pre and Post: the living tick, then food (on the server), the attack timer, cooldowns and pose. */
	@Override
	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(this));
		this.noPhysics = this.isSpectator();
		// Unlike Minecraft, a sleeping player is never woken here when it may no longer sleep.
		if (this.isSleeping()) {
			if (this.sleepCounter < 100) {
				this.sleepCounter++;
			}
		} else if (this.sleepCounter > 0) {
			this.sleepCounter++;
			if (this.sleepCounter >= 110) {
				this.sleepCounter = 0;
			}
		}
		super.tick();
		if (!this.level().isClientSide()) {
			this.foodData.tick(this);
		}
		this.attackStrengthTicker++;
		this.inventory.tick();
		this.cooldowns.tick();
		this.updatePlayerPose();
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	protected void updatePlayerPose() {
		// Simpler than Minecraft, which also picks swimming, fall-flying and spin-attack poses and
		// falls back to a pose that fits the space around the player.
		Pose pose;
		if (this.isSleeping()) {
			pose = Pose.SLEEPING;
		} else if (this.isDeadOrDying()) {
			pose = Pose.DYING;
		} else if (this.isShiftKeyDown() && !this.abilities.flying) {
			pose = Pose.CROUCHING;
		} else {
			pose = Pose.STANDING;
		}
		this.setPose(pose);
	}

	// ---- equipment: the inventory ----

	@Override
	public ItemStack getItemBySlot(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND) {
			return this.inventory.getSelected();
		} else if (slot == EquipmentSlot.OFFHAND) {
			return this.inventory.offhand.get(0);
		} else {
			return slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR ? this.inventory.armor.get(slot.getIndex()) : ItemStack.EMPTY;
		}
	}

	@Override
	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		// Minecraft also runs its equip handling (sounds and game events) on the new stack here;
		// this stub only stores it.
		if (slot == EquipmentSlot.MAINHAND) {
			this.inventory.items.set(this.inventory.selected, stack);
		} else if (slot == EquipmentSlot.OFFHAND) {
			this.inventory.offhand.set(0, stack);
		} else if (slot.getType() == EquipmentSlot.Type.HUMANOID_ARMOR) {
			this.inventory.armor.set(slot.getIndex(), stack);
		}
	}

	@Override
	public Iterable<ItemStack> getHandSlots() {
		return java.util.List.of(this.getMainHandItem(), this.getOffhandItem());
	}

	@Override
	public Iterable<ItemStack> getArmorSlots() {
		return this.inventory.armor;
	}

	public boolean addItem(ItemStack stack) {
		return this.inventory.add(stack);
	}

	// ---- dropping ----

	@Nullable
	public ItemEntity drop(ItemStack itemStack, boolean includeThrowerName) {
		return this.drop(itemStack, false, includeThrowerName);
	}

	/**
	 * Makes an item entity for the stack at the player's eyes, thrown ahead (or scattered around
	 * when dropAround). A plain player leaves it to the caller to put it in the level; a server
	 * player adds it.
	 */
	@Nullable
	public ItemEntity drop(ItemStack droppedItem, boolean dropAround, boolean includeThrowerName) {
		if (droppedItem.isEmpty()) {
			return null;
		}
		if (this.level().isClientSide()) {
			this.swing(InteractionHand.MAIN_HAND);
		}
		double y = this.getEyeY() - 0.3F;
		ItemEntity itemEntity = new ItemEntity(this.level(), this.getX(), y, this.getZ(), droppedItem);
		itemEntity.setPickUpDelay(40);
		if (includeThrowerName) {
			itemEntity.setThrower(this);
		}
		if (dropAround) {
			float speed = this.random.nextFloat() * 0.5F;
			float angle = this.random.nextFloat() * (float) (Math.PI * 2);
			itemEntity.setDeltaMovement((double) (-Mth.sin(angle) * speed), 0.2F, (double) (Mth.cos(angle) * speed));
		} else {
			float pitchSin = Mth.sin(this.getXRot() * (float) (Math.PI / 180.0));
			float pitchCos = Mth.cos(this.getXRot() * (float) (Math.PI / 180.0));
			float yawSin = Mth.sin(this.getYRot() * (float) (Math.PI / 180.0));
			float yawCos = Mth.cos(this.getYRot() * (float) (Math.PI / 180.0));
			// Minecraft adds a small random sideways and vertical jitter to this throw; here it is
			// exact.
			itemEntity.setDeltaMovement((double) (-yawSin * pitchCos) * 0.3, (double) (-pitchSin * 0.3F + 0.1F), (double) (yawCos * pitchCos) * 0.3);
		}
		return itemEntity;
	}

	/** On death, unless the keepInventory rule holds: vanishing-cursed items are destroyed and the rest dropped. */
	@Override
	protected void dropEquipment() {
		super.dropEquipment();
		if (!this.level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY)) {
			this.destroyVanishingCursedItems();
			this.inventory.dropAll();
		}
	}

	protected void destroyVanishingCursedItems() {
		for (int i = 0; i < this.inventory.getContainerSize(); i++) {
			ItemStack stack = this.inventory.getItem(i);
			if (!stack.isEmpty() && EnchantmentHelper.has(stack, EnchantmentEffectComponents.PREVENT_EQUIPMENT_DROP)) {
				this.inventory.removeItemNoUpdate(i);
			}
		}
	}

	/** Experience dropped on death: 7 per level, at most 100; none when the keepInventory rule holds. */
	@Override
	protected int getBaseExperienceReward() {
		return !this.level().getGameRules().getBoolean(GameRules.RULE_KEEPINVENTORY) && !this.isSpectator()
				? Math.min(this.experienceLevel * 7, 100)
				: 0;
	}

	@Override
	protected boolean isAlwaysExperienceDropper() {
		return true;
	}

	// ---- damage and death ----

	@Override
	public boolean isInvulnerableTo(DamageSource source) {
		if (super.isInvulnerableTo(source)) {
			return true;
		}
		// Minecraft also makes players immune to drowning, fall, fire and freezing damage when the
		// matching game rules are off; this stub does not.
		return this.abilities.invulnerable && !source.is(DamageTypes.FELL_OUT_OF_WORLD) && !source.is(DamageTypes.GENERIC_KILL);
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (this.isInvulnerableTo(source)) {
			return false;
		}
		this.noActionTime = 0;
		if (this.isDeadOrDying()) {
			return false;
		}
		// Minecraft first scales damage that scales with difficulty (none on peaceful, less on
		// easy, more on hard); this stub passes the amount on unchanged.
		return amount == 0.0F ? false : super.hurt(source, amount);
	}

	@Override
	protected void actuallyHurt(DamageSource source, float amount) {
		if (!this.isInvulnerableTo(source)) {
			super.actuallyHurt(source, amount);
			this.causeFoodExhaustion(source.getFoodExhaustion());
		}
	}

	@Override
	public void die(DamageSource cause) {
		super.die(cause);
		this.clearFire();
		this.setSharedFlagOnFire(false);
		// Always straight up; Minecraft adds a small sideways push from the hurt direction when
		// the cause is not null.
		this.setDeltaMovement(0.0, 0.1, 0.0);
	}

	// ---- attacking ----

	public float getCurrentItemAttackStrengthDelay() {
		return (float) (1.0 / this.getAttributeValue(Attributes.ATTACK_SPEED) * 20.0);
	}

	/** How far the attack has recharged, 0 to 1. */
	public float getAttackStrengthScale(float adjustTicks) {
		return Mth.clamp(((float) this.attackStrengthTicker + adjustTicks) / this.getCurrentItemAttackStrengthDelay(), 0.0F, 1.0F);
	}

	public void resetAttackStrengthTicker() {
		this.attackStrengthTicker = 0;
	}

	/**
	 * A melee attack, unless AttackEntityEvent is cancelled or the held item's onLeftClickEntity
	 * returns true: ATTACK_DAMAGE scaled by the attack's recharge, as player-attack damage; if it
	 * lands, the held item's hurtEnemy and postHurtEnemy run and the player tires a little.
	 */
	public void attack(Entity target) {
		ItemStack held = this.getMainHandItem();
		if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(this, target)).isCanceled()
				|| !held.isEmpty() && held.getItem().onLeftClickEntity(held, this, target) || !target.isAttackable()) {
			return;
		}
		// Minecraft also adds enchantment damage, critical and sweeping hits, knockback and fire;
		// this stub keeps only the recharge-scaled attribute.
		float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
		float scale = this.getAttackStrengthScale(0.5F);
		damage *= 0.2F + scale * scale * 0.8F;
		this.resetAttackStrengthTicker();
		if (damage <= 0.0F) {
			return;
		}
		DamageSource source = this.damageSources().playerAttack(this);
		ItemStack weapon = this.getMainHandItem();
		if (target.hurt(source, damage)) {
			this.setLastHurtMob(target);
			if (target instanceof LivingEntity livingTarget) {
				if (weapon.hurtEnemy(livingTarget, this)) {
					weapon.postHurtEnemy(livingTarget, this);
				}
			}
			this.causeFoodExhaustion(0.1F);
		}
	}

	// ---- food ----

	public void causeFoodExhaustion(float exhaustion) {
		if (!this.abilities.invulnerable && !this.level().isClientSide()) {
			this.foodData.addExhaustion(exhaustion);
		}
	}

	public boolean canEat(boolean canAlwaysEat) {
		return this.abilities.invulnerable || canAlwaysEat || this.foodData.needsFood();
	}

	/** Eats one of the stack: the food data takes its nutrition and saturation. */
	public ItemStack eat(Level level, ItemStack food, FoodProperties foodProperties) {
		this.getFoodData().eat(foodProperties);
		for (FoodProperties.PossibleEffect effect : foodProperties.effects()) {
			if (this.random.nextFloat() < effect.probability()) {
				this.addEffect(effect.effect());
			}
		}
		food.consume(1, this);
		return food;
	}

	// ---- experience and score ----

	public void giveExperiencePoints(int xpPoints) {
		this.increaseScore(xpPoints);
		this.experienceProgress = this.experienceProgress + (float) xpPoints / (float) this.getXpNeededForNextLevel();
		this.totalExperience = Mth.clamp(this.totalExperience + xpPoints, 0, Integer.MAX_VALUE);
		while (this.experienceProgress < 0.0F) {
			float left = this.experienceProgress * (float) this.getXpNeededForNextLevel();
			if (this.experienceLevel > 0) {
				this.giveExperienceLevels(-1);
				this.experienceProgress = 1.0F + left / (float) this.getXpNeededForNextLevel();
			} else {
				this.giveExperienceLevels(-1);
				this.experienceProgress = 0.0F;
			}
		}
		while (this.experienceProgress >= 1.0F) {
			this.experienceProgress = (this.experienceProgress - 1.0F) * (float) this.getXpNeededForNextLevel();
			this.giveExperienceLevels(1);
			this.experienceProgress = this.experienceProgress / (float) this.getXpNeededForNextLevel();
		}
	}

	public void giveExperienceLevels(int levels) {
		// Minecraft plays a level-up sound every fifth level gained; this stub does not.
		this.experienceLevel += levels;
		if (this.experienceLevel < 0) {
			this.experienceLevel = 0;
			this.experienceProgress = 0.0F;
			this.totalExperience = 0;
		}
	}

	public int getXpNeededForNextLevel() {
		if (this.experienceLevel >= 30) {
			return 112 + (this.experienceLevel - 30) * 9;
		}
		return this.experienceLevel >= 15 ? 37 + (this.experienceLevel - 15) * 5 : 7 + this.experienceLevel * 2;
	}

	public int getScore() {
		return this.score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void increaseScore(int score) {
		this.score += score;
	}

	// ---- messages ----

	/** Shows a message to the player (in the chat, or above the hotbar); only a connected player has a screen. */
	public void displayClientMessage(Component chatComponent, boolean actionBar) {
	}

	// ---- sleeping ----

	public void stopSleepInBed(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) {
		// updateLevelForSleepingPlayers is ignored here; in Minecraft a server level then recounts
		// its sleeping players.
		super.stopSleeping();
		this.sleepCounter = wakeImmediately ? 0 : 100;
	}

	public boolean isSleepingLongEnough() {
		return this.isSleeping() && this.sleepCounter >= 100;
	}

	public int getSleepTimer() {
		return this.sleepCounter;
	}

	public boolean isSecondaryUseActive() {
		return this.isShiftKeyDown();
	}

	// ---- saving ----

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		// Minecraft also saves ender chest contents, shoulder entities and the last death
		// location, which this stub leaves out.
		super.addAdditionalSaveData(tag);
		tag.put("Inventory", this.inventory.save(new ListTag()));
		tag.putInt("SelectedItemSlot", this.inventory.selected);
		tag.putShort("SleepTimer", (short) this.sleepCounter);
		tag.putFloat("XpP", this.experienceProgress);
		tag.putInt("XpLevel", this.experienceLevel);
		tag.putInt("XpTotal", this.totalExperience);
		tag.putInt("XpSeed", this.enchantmentSeed);
		tag.putInt("Score", this.getScore());
		this.foodData.addAdditionalSaveData(tag);
		this.abilities.addSaveData(tag);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.inventory.load(tag.getList("Inventory", 10));
		this.inventory.selected = tag.getInt("SelectedItemSlot");
		this.sleepCounter = tag.getShort("SleepTimer");
		this.experienceProgress = tag.getFloat("XpP");
		this.experienceLevel = tag.getInt("XpLevel");
		this.totalExperience = tag.getInt("XpTotal");
		this.enchantmentSeed = tag.getInt("XpSeed");
		this.setScore(tag.getInt("Score"));
		this.foodData.readAdditionalSaveData(tag);
		this.abilities.loadSaveData(tag);
	}
}
