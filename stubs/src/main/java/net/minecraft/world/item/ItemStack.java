// Stand-in for Minecraft's ItemStack: only what this mod calls. Data components live in a map that
// starts as a copy of the item's default components.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Void) null);

	@Nullable
	private final Item item;
	private final Map<DataComponentType<?>, Object> components;
	private int count;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(Holder<Item> item) {
		this(item.value(), 1);
	}

	public ItemStack(Holder<Item> item, int count) {
		this(item.value(), count);
	}

	public ItemStack(ItemLike item, int count) {
		this(item.asItem(), count, new LinkedHashMap<>(item.asItem().components()));
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	private ItemStack(Void unused) {
		this.item = null;
		this.count = 0;
		this.components = new LinkedHashMap<>();
	}

	// ---- item and count ----

	public boolean isEmpty() {
		return this == EMPTY || this.item == null || this.item == Items.AIR || this.count <= 0;
	}

	public Item getItem() {
		return this.isEmpty() ? Items.AIR : this.item;
	}

	public Holder<Item> getItemHolder() {
		return this.getItem().builtInRegistryHolder();
	}

	public boolean is(Item item) {
		return this.getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return this.getItem().builtInRegistryHolder().is(tag);
	}

	public boolean is(Predicate<Holder<Item>> predicate) {
		return predicate.test(this.getItem().builtInRegistryHolder());
	}

	public boolean is(Holder<Item> holder) {
		return this.getItem() == holder.value();
	}

	public boolean is(HolderSet<Item> set) {
		return set.contains(this.getItemHolder());
	}

	public Stream<TagKey<Item>> getTags() {
		return this.getItem().builtInRegistryHolder().tags();
	}

	public int getCount() {
		return this.isEmpty() ? 0 : this.count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void limitSize(int max) {
		if (!this.isEmpty() && this.getCount() > max) {
			this.setCount(max);
		}
	}

	public void grow(int increment) {
		this.setCount(this.getCount() + increment);
	}

	public void shrink(int decrement) {
		this.grow(-decrement);
	}

	/** Shrinks by the amount unless the entity is a player in creative mode. */
	public void consume(int amount, @Nullable LivingEntity entity) {
		if (!(entity instanceof Player player) || !player.hasInfiniteMaterials()) {
			this.shrink(amount);
		}
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, this.getCount());
		ItemStack result = this.copyWithCount(taken);
		this.shrink(taken);
		return result;
	}

	public ItemStack copy() {
		if (this.isEmpty()) {
			return EMPTY;
		}
		return new ItemStack(this.item, this.count, new LinkedHashMap<>(this.components));
	}

	public ItemStack copyWithCount(int count) {
		if (this.isEmpty()) {
			return EMPTY;
		}
		ItemStack copy = this.copy();
		copy.setCount(count);
		return copy;
	}

	public ItemStack copyAndClear() {
		if (this.isEmpty()) {
			return EMPTY;
		}
		ItemStack copy = this.copy();
		this.setCount(0);
		return copy;
	}

	public int getMaxStackSize() {
		return this.getOrDefault(DataComponents.MAX_STACK_SIZE, 1);
	}

	public boolean isStackable() {
		return this.getMaxStackSize() > 1 && (!this.isDamageableItem() || !this.isDamaged());
	}

	// ---- data components ----

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return (T) this.components.get(type);
	}

	@Nullable
	public <T> T get(Supplier<? extends DataComponentType<? extends T>> type) {
		return this.get(type.get());
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = this.get(type);
		return value != null ? value : defaultValue;
	}

	public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T defaultValue) {
		return this.getOrDefault(type.get(), defaultValue);
	}

	public boolean has(DataComponentType<?> type) {
		return this.components.containsKey(type);
	}

	public boolean has(Supplier<? extends DataComponentType<?>> type) {
		return this.has(type.get());
	}

	/** Stores the value (a null value removes the component); returns the previous value. The shared EMPTY stack is never changed. */
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, @Nullable T value) {
		if (this == EMPTY) {
			return null;
		}
		if (value == null) {
			return (T) this.components.remove(type);
		}
		return (T) this.components.put(type, value);
	}

	@Nullable
	public <T> T set(Supplier<? extends DataComponentType<? super T>> type, @Nullable T value) {
		return this.set(type.get(), value);
	}

	@Nullable
	public <T> T update(DataComponentType<T> type, T defaultValue, UnaryOperator<T> updater) {
		T value = this.getOrDefault(type, defaultValue);
		return this.set(type, updater.apply(value));
	}

	@Nullable
	public <T> T update(Supplier<? extends DataComponentType<T>> type, T defaultValue, UnaryOperator<T> updater) {
		return this.update(type.get(), defaultValue, updater);
	}

	@Nullable
	public <T, U> T update(DataComponentType<T> type, T defaultValue, U updateContext, BiFunction<T, U, T> updater) {
		return this.set(type, updater.apply(this.getOrDefault(type, defaultValue), updateContext));
	}

	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		if (this == EMPTY) {
			return null;
		}
		return (T) this.components.remove(type);
	}

	@Nullable
	public <T> T remove(Supplier<? extends DataComponentType<? extends T>> type) {
		return this.remove(type.get());
	}

	// ---- damage ----

	public boolean isDamageableItem() {
		// Minecraft's ItemStack also returns false when the stack has the UNBREAKABLE component;
		// this stub does not check it, so unbreakable stacks still take damage in hurtAndBreak.
		return this.has(DataComponents.MAX_DAMAGE) && this.has(DataComponents.DAMAGE);
	}

	public boolean isDamaged() {
		return this.isDamageableItem() && this.getItem().isDamaged(this);
	}

	public int getDamageValue() {
		return this.getItem().getDamage(this);
	}

	public void setDamageValue(int damage) {
		this.getItem().setDamage(this, damage);
	}

	public int getMaxDamage() {
		return this.getItem().getMaxDamage(this);
	}

	public boolean isBarVisible() {
		return this.getItem().isBarVisible(this);
	}

	public int getBarWidth() {
		return this.getItem().getBarWidth(this);
	}

	public int getBarColor() {
		return this.getItem().getBarColor(this);
	}

	/**
	 * Damages the stack on the server. The item may change the amount first; when the damage reaches
	 * the maximum the stack shrinks by one and onBreak is told.
	 */
	public void hurtAndBreak(int amount, ServerLevel level, @Nullable LivingEntity entity, Consumer<Item> onBreak) {
		if (!this.isDamageableItem()) {
			return;
		}
		if (entity instanceof Player player && player.hasInfiniteMaterials()) {
			return;
		}
		// Minecraft first passes a positive amount through
		// EnchantmentHelper.processDurabilityChange, so enchantments such as Unbreaking can lower
		// it; this stub skips that step and only the item's damageItem can change it.
		amount = this.getItem().damageItem(this, amount, entity, onBreak);
		if (amount == 0) {
			return;
		}
		int damage = this.getDamageValue() + amount;
		this.setDamageValue(damage);
		if (damage >= this.getMaxDamage()) {
			Item broken = this.getItem();
			this.shrink(1);
			onBreak.accept(broken);
		}
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (entity.level() instanceof ServerLevel serverLevel) {
			this.hurtAndBreak(amount, serverLevel, entity, item -> entity.onEquippedItemBroken(item, slot));
		}
	}

	// ---- names, rarity, foil ----

	public Component getHoverName() {
		Component custom = this.get(DataComponents.CUSTOM_NAME);
		if (custom != null) {
			return custom;
		}
		Component itemName = this.get(DataComponents.ITEM_NAME);
		return itemName != null ? itemName : this.getItem().getName(this);
	}

	/** The tooltip: the name, the item's own lines, then what ItemTooltipEvent listeners change. */
	public List<Component> getTooltipLines(Item.TooltipContext context, @Nullable Player player, TooltipFlag flag) {
		// Minecraft also styles the name by rarity and adds lore, enchantments, attribute
		// modifiers and, for advanced tooltips, durability and the item id; this stub adds none of
		// those.
		List<Component> lines = new ArrayList<>();
		lines.add(this.getHoverName());
		this.getItem().appendHoverText(this, context, lines, flag);
		NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag, context));
		return lines;
	}

	public Component getDisplayName() {
		// Minecraft also colours this bracketed name by rarity, italicises a custom name and
		// attaches a hover event that shows the item; this stub returns plain text.
		return Component.empty().append("[").append(this.getHoverName()).append("]");
	}

	public String getDescriptionId() {
		return this.getItem().getDescriptionId(this);
	}

	public Rarity getRarity() {
		// Minecraft raises the rarity of an enchanted stack (common and uncommon to rare, rare to
		// epic); this stub returns the stored rarity unchanged.
		return this.getOrDefault(DataComponents.RARITY, Rarity.COMMON);
	}

	public boolean isEnchanted() {
		ItemEnchantments enchantments = this.get(DataComponents.ENCHANTMENTS);
		return enchantments != null && !enchantments.isEmpty();
	}

	public ItemEnchantments getEnchantments() {
		return this.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
	}

	public boolean isEnchantable() {
		return this.getItem().isEnchantable(this) && !this.isEnchanted();
	}

	public boolean hasFoil() {
		Boolean glintOverride = this.get(DataComponents.ENCHANTMENT_GLINT_OVERRIDE);
		return glintOverride != null ? glintOverride : this.getItem().isFoil(this);
	}

	@Nullable
	public FoodProperties getFoodProperties(@Nullable LivingEntity entity) {
		return this.getItem().getFoodProperties(this, entity);
	}

	public ItemAttributeModifiers getAttributeModifiers() {
		ItemAttributeModifiers modifiers = this.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
		// NeoForge then posts ItemAttributeModifierEvent so listeners can change these modifiers;
		// this stub returns them without any event.
		return modifiers.modifiers().isEmpty() ? this.getItem().getDefaultAttributeModifiers(this) : modifiers;
	}

	public boolean canPerformAction(ItemAbility itemAbility) {
		return this.getItem().canPerformAction(this, itemAbility);
	}

	// ---- use, combat, mining (forwarded to the item) ----

	public InteractionResult useOn(UseOnContext context) {
		return this.getItem().useOn(context);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return this.getItem().use(level, player, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity livingEntity) {
		return this.getItem().finishUsingItem(this, level, livingEntity);
	}

	public void releaseUsing(Level level, LivingEntity livingEntity, int timeLeft) {
		this.getItem().releaseUsing(this, level, livingEntity, timeLeft);
	}

	public void onUseTick(Level level, LivingEntity livingEntity, int remainingUseDuration) {
		this.getItem().onUseTick(level, livingEntity, this, remainingUseDuration);
	}

	public int getUseDuration(LivingEntity entity) {
		return this.getItem().getUseDuration(this, entity);
	}

	public UseAnim getUseAnimation() {
		return this.getItem().getUseAnimation(this);
	}

	public boolean hurtEnemy(LivingEntity target, Player attacker) {
		return this.getItem().hurtEnemy(this, target, attacker);
	}

	public void postHurtEnemy(LivingEntity target, Player attacker) {
		this.getItem().postHurtEnemy(this, target, attacker);
	}

	public void mineBlock(Level level, BlockState state, BlockPos pos, Player player) {
		this.getItem().mineBlock(this, level, state, pos, player);
	}

	public float getDestroySpeed(BlockState state) {
		return this.getItem().getDestroySpeed(this, state);
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return this.getItem().isCorrectToolForDrops(this, state);
	}

	public void inventoryTick(Level level, Entity entity, int slotId, boolean isSelected) {
		if (!this.isEmpty()) {
			this.getItem().inventoryTick(this, level, entity, slotId, isSelected);
		}
	}

	// ---- comparison ----

	public static boolean matches(ItemStack stack, ItemStack other) {
		if (stack == other) {
			return true;
		}
		return stack.getCount() == other.getCount() && isSameItemSameComponents(stack, other);
	}

	public static boolean isSameItem(ItemStack stack, ItemStack other) {
		return stack.is(other.getItem());
	}

	public static boolean isSameItemSameComponents(ItemStack stack, ItemStack other) {
		if (!stack.is(other.getItem())) {
			return false;
		}
		return stack.isEmpty() && other.isEmpty() || Objects.equals(stack.components, other.components);
	}

	public static int hashItemAndComponents(@Nullable ItemStack stack) {
		return stack == null || stack.isEmpty() ? 0 : 31 * stack.getItem().hashCode() + stack.components.hashCode();
	}

	@Override
	public String toString() {
		return this.getCount() + " " + this.getItem();
	}
}
