// Stand-in for Silent Gear's GearHelper: only what this mod calls.
package net.silentchaos512.gear.util;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.Config;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearTool;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.SgCriteriaTriggers;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.setup.SgSounds;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;

/**
 * What gear items do: take damage without being destroyed (gear that reaches its last point of
 * durability is broken and stops working until repaired), give attribute modifiers from their
 * properties and traits, and so on.
 */
public final class GearHelper {
	public static final ResourceLocation ATTACK_DAMAGE_ID = SilentGear.getId("attack_damage");
	public static final ResourceLocation ATTACK_SPEED_ID = SilentGear.getId("attack_speed");
	public static final ResourceLocation ARMOR_ID = SilentGear.getId("armor");
	public static final ResourceLocation ARMOR_TOUGHNESS_ID = SilentGear.getId("armor_toughness");
	public static final ResourceLocation KNOCKBACK_RESISTANCE_ID = SilentGear.getId("knockback_resistance");

	private GearHelper() {
	}

	// region Identity

	public static boolean isGear(ItemStack stack) {
		return !stack.isEmpty() && stack.getItem() instanceof GearItem;
	}

	/** True for gear that is down to its last point of durability. */
	public static boolean isBroken(ItemStack stack) {
		if (!isGear(stack)) {
			return false;
		}
		int maxDamage = stack.getMaxDamage();
		return maxDamage > 0 && stack.getDamageValue() >= maxDamage - 1;
	}

	/** True for gear with the indestructible trait. */
	public static boolean isUnbreakable(ItemStack stack) {
		return TraitHelper.getTraitLevel(stack, Const.Traits.INDESTRUCTIBLE) > 0;
	}

	/**
	 * Properties of gear items: one per stack, damageable. The max damage given here only marks
	 * the item as damageable; gear items report their durability property as their max damage.
	 */
	public static Item.Properties getBaseItemProperties() {
		return new Item.Properties().durability(100);
	}

	// endregion

	// region Damage

	/** Damages the gear held in a hand. */
	public static void attemptDamage(ItemStack stack, int amount, @Nullable LivingEntity entity, InteractionHand hand) {
		attemptDamage(stack, amount, entity, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	/**
	 * Damages gear. Unbreakable gear and creative players are spared, a negative amount repairs,
	 * and broken gear takes no more damage. When the damage crosses into another damage stage the
	 * properties are recalculated; when the gear breaks, {@link #onBroken} runs.
	 */
	public static void attemptDamage(ItemStack stack, int amount, @Nullable LivingEntity entity, EquipmentSlot slot) {
		if (isUnbreakable(stack) || (entity instanceof Player player && player.getAbilities().instabuild)) {
			return;
		}
		ServerPlayer serverPlayer = entity instanceof ServerPlayer sp ? sp : null;
		if (amount < 0) {
			stack.setDamageValue(Math.max(0, stack.getDamageValue() + amount));
			GearData.recalculateGearData(stack, serverPlayer);
			return;
		}
		if (amount == 0 || isBroken(stack)) {
			return;
		}
		int maxDamage = stack.getMaxDamage();
		int previousFactor = getDamageFactor(stack, maxDamage);
		if (entity != null) {
			stack.hurtAndBreak(amount, entity, slot);
		} else {
			stack.setDamageValue(stack.getDamageValue() + damageItem(stack, amount, null, item -> {
			}));
		}
		int currentFactor = getDamageFactor(stack, maxDamage);
		if (currentFactor != previousFactor) {
			GearData.recalculateGearData(stack, serverPlayer);
			if (serverPlayer != null) {
				onDamageFactorChange(serverPlayer, previousFactor, currentFactor);
			}
		}
		handleBrokenItem(stack, entity instanceof Player player ? player : null, slot);
	}

	/** After a hit: tools lose a point of durability (weapons take theirs in hurtEnemy). */
	public static void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (!isBroken(stack) && stack.getItem() instanceof net.silentchaos512.gear.api.item.GearTool) {
			attemptDamage(stack, 1, attacker, EquipmentSlot.MAINHAND);
		}
	}

	/** A hit with gear counts unless the gear is broken; a weapon (not a tool) loses a point of durability for it. */
	public static boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (isBroken(stack)) {
			return false;
		}
		if (!(stack.getItem() instanceof GearTool)) {
			attemptDamage(stack, 1, attacker, EquipmentSlot.MAINHAND);
		}
		return true;
	}

	/** Gear just broke: the broken count goes up, the stats are recalculated and the player is told. */
	public static void onBroken(ItemStack stack, @Nullable Player player, EquipmentSlot slot) {
		GearConstructionData data = stack.get(SgDataComponents.GEAR_CONSTRUCTION);
		if (data != null) {
			stack.set(SgDataComponents.GEAR_CONSTRUCTION, data.withBrokenCount(data.brokenCount() + 1));
		}
		GearData.recalculateGearData(stack, player);
		if (player != null) {
			player.onEquippedItemBroken(stack.getItem(), slot);
			if (Config.Common.sendGearBrokenMessage.get()) {
				player.sendSystemMessage(Component.translatable("misc.silentgear.notifyOnBreak", stack.getHoverName()));
			}
		}
	}

	private static void handleBrokenItem(ItemStack stack, @Nullable Player player, EquipmentSlot slot) {
		if (isBroken(stack)) {
			onBroken(stack, player, slot);
		} else if (canBreakPermanently(stack) && stack.getDamageValue() > stack.getMaxDamage() && player != null) {
			player.onEquippedItemBroken(stack.getItem(), slot);
		}
	}

	private static boolean canBreakPermanently(ItemStack stack) {
		return TraitHelper.hasTrait(stack, Const.Traits.RED_CARD);
	}

	/** Which of the configured damage stages the gear is in. */
	private static int getDamageFactor(ItemStack stack, int maxDamage) {
		if (maxDamage == 0) {
			return 1;
		}
		int levels = Config.Common.damageFactorLevels.get();
		int step = Math.max(1, maxDamage / (levels < 1 ? 10 : levels));
		return stack.getDamageValue() / step;
	}

	private static void onDamageFactorChange(ServerPlayer player, int previousFactor, int newFactor) {
		if (newFactor > previousFactor) {
			player.level().playSound(null, player.blockPosition(), SgSounds.GEAR_DAMAGED.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
			SgCriteriaTriggers.DAMAGE_FACTOR_CHANGE.get().trigger(player);
		}
	}

	/**
	 * How much of the damage the gear takes: none if unbreakable, at most down to its last point
	 * of durability (all of it for red card gear).
	 */
	public static <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) {
		if (isUnbreakable(stack)) {
			return 0;
		}
		if (canBreakPermanently(stack)) {
			return amount;
		}
		int maxDamage = stack.getMaxDamage();
		return Math.max(0, Math.min(amount, maxDamage - 1 - stack.getDamageValue()));
	}

	/** Stores the damage, held below the max damage unless the gear can break for good. */
	public static void setDamage(ItemStack stack, int damage, BiConsumer<ItemStack, Integer> setter) {
		int maxDamage = stack.getMaxDamage();
		int value = Math.max(0, damage);
		if (maxDamage > 0 && !canBreakPermanently(stack)) {
			value = Math.min(value, maxDamage - 1);
		}
		setter.accept(stack, value);
	}

	public static int getBarWidth(ItemStack stack) {
		int maxDamage = stack.getMaxDamage();
		if (maxDamage <= 0) {
			return 13;
		}
		return Math.round(13.0F - stack.getDamageValue() * 13.0F / maxDamage);
	}

	/** Green at full durability through yellow to red. */
	public static int getBarColor(ItemStack stack) {
		int maxDamage = stack.getMaxDamage();
		float fraction = maxDamage <= 0 ? 1f : Math.max(0f, (maxDamage - stack.getDamageValue()) / (float) maxDamage);
		return java.awt.Color.HSBtoRGB(fraction / 3f, 1f, 1f) & 0xFFFFFF;
	}

	// endregion

	// region Properties

	/** The attack damage property of unbroken gear, else 0. */
	public static float getAttackDamageModifier(ItemStack stack) {
		if (!isGear(stack) || isBroken(stack)) {
			return 0f;
		}
		return GearData.getProperties(stack).getNumber(GearProperties.ATTACK_DAMAGE);
	}

	public static int getEnchantmentValue(ItemStack stack) {
		return GearData.getProperties(stack).getNumberInt(GearProperties.ENCHANTMENT_VALUE);
	}

	/** Gear is repaired by any material it is made of. */
	public static boolean getIsRepairable(ItemStack gear, ItemStack repair) {
		MaterialInstance material = MaterialInstance.from(repair);
		if (material == null || !material.isValid()) {
			return false;
		}
		for (PartInstance part : GearData.getConstruction(gear).parts()) {
			for (MaterialInstance used : part.getMaterials()) {
				if (used.get() == material.get()) {
					return true;
				}
			}
		}
		return false;
	}

	/** Harvest speed on blocks the gear is the right tool for, 1 on others, 0 when broken. */
	public static float getDestroySpeed(ItemStack stack, BlockState state) {
		if (isBroken(stack)) {
			return 0f;
		}
		if (stack.getItem().isCorrectToolForDrops(stack, state)) {
			return GearData.getProperties(stack).getNumber(GearProperties.HARVEST_SPEED);
		}
		return 1f;
	}

	public static void addAttributeModifiers(ItemStack stack, ItemAttributeModifiers.Builder builder) {
		addAttributeModifiers(stack, builder, true);
	}

	/**
	 * Adds the modifiers of unbroken gear: with includeStandardModifiers, attack damage and speed
	 * for weapons and tools (main hand) or armor values for armor (its slot); then those of its
	 * traits.
	 */
	public static void addAttributeModifiers(ItemStack stack, ItemAttributeModifiers.Builder builder, boolean includeStandardModifiers) {
		if (!(stack.getItem() instanceof GearItem item) || isBroken(stack)) {
			return;
		}
		GearPropertiesData properties = GearData.getProperties(stack);
		GearType gearType = item.getGearType();
		if (includeStandardModifiers) {
			if (gearType.matches(GearTypes.ARMOR.get())) {
				EquipmentSlotGroup group = armorSlotGroup(gearType);
				addIfNotZero(builder, Attributes.ARMOR, ARMOR_ID, properties.getNumber(GearProperties.ARMOR), group);
				addIfNotZero(builder, Attributes.ARMOR_TOUGHNESS, ARMOR_TOUGHNESS_ID, properties.getNumber(GearProperties.ARMOR_TOUGHNESS), group);
				addIfNotZero(builder, Attributes.KNOCKBACK_RESISTANCE, KNOCKBACK_RESISTANCE_ID, properties.getNumber(GearProperties.KNOCKBACK_RESISTANCE), group);
			} else {
				addIfNotZero(builder, Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE_ID, properties.getNumber(GearProperties.ATTACK_DAMAGE), EquipmentSlotGroup.MAINHAND);
				addIfNotZero(builder, Attributes.ATTACK_SPEED, ATTACK_SPEED_ID, properties.getNumber(GearProperties.ATTACK_SPEED), EquipmentSlotGroup.MAINHAND);
			}
		}
		for (TraitInstance trait : TraitHelper.getTraits(stack)) {
			if (trait.isValid()) {
				trait.getTrait().onGetAttributeModifiers(new TraitActionContext(null, trait.getTrait(), trait.getLevel(), stack), builder);
			}
		}
	}

	private static void addIfNotZero(ItemAttributeModifiers.Builder builder, net.minecraft.core.Holder<net.minecraft.world.entity.ai.attributes.Attribute> attribute,
			ResourceLocation id, float amount, EquipmentSlotGroup group) {
		if (amount != 0f) {
			builder.add(attribute, new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_VALUE), group);
		}
	}

	private static EquipmentSlotGroup armorSlotGroup(GearType gearType) {
		if (gearType.matches(GearTypes.HELMET.get())) {
			return EquipmentSlotGroup.HEAD;
		} else if (gearType.matches(GearTypes.CHESTPLATE.get())) {
			return EquipmentSlotGroup.CHEST;
		} else if (gearType.matches(GearTypes.LEGGINGS.get())) {
			return EquipmentSlotGroup.LEGS;
		} else if (gearType.matches(GearTypes.BOOTS.get())) {
			return EquipmentSlotGroup.FEET;
		}
		return EquipmentSlotGroup.ARMOR;
	}

	// endregion

	// region Item callbacks

	/** Using gear on a block does nothing special. */
	public static InteractionResult onItemUse(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** Runs the action unless the gear is broken (then PASS). */
	public static InteractionResult useAndCheckBroken(UseOnContext context, Function<UseOnContext, InteractionResult> action) {
		if (isBroken(context.getItemInHand())) {
			return InteractionResult.PASS;
		}
		return action.apply(context);
	}

	/** Gear without computed properties (a freshly made stack) gets them on the server. */
	public static void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		if (!level.isClientSide() && isGear(stack) && !stack.has(SgDataComponents.GEAR_PROPERTIES)) {
			GearData.recalculateGearData(stack, entity instanceof Player player ? player : null);
		}
	}

	// endregion
}
