// Stand-in for Minecraft's Item (with NeoForge's item extension methods): only what this mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ItemAbility;

public class Item implements ItemLike {
	/** Block to item, filled by {@link BlockItem#registerBlocks}. */
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	private final Holder.Reference<Item> builtInRegistryHolder = BuiltInRegistries.ITEM.createIntrinsicHolder(this);
	private final Map<DataComponentType<?>, Object> components;
	@Nullable
	private final Item craftingRemainingItem;
	private final boolean canRepair;
	private final boolean fireResistant;
	@Nullable
	private String descriptionId;

	public Item(Item.Properties properties) {
		this.components = properties.buildComponents();
		this.craftingRemainingItem = properties.craftingRemainingItem;
		this.canRepair = properties.canRepair;
		this.fireResistant = properties.fireResistant;
	}

	// ---- identity ----

	public static int getId(Item item) {
		return item == null ? 0 : BuiltInRegistries.ITEM.getId(item);
	}

	public static Item byId(int id) {
		return BuiltInRegistries.ITEM.byId(id);
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	/** The registry holder of this item, made with the item and bound to its id on registration. */
	public Holder.Reference<Item> builtInRegistryHolder() {
		return this.builtInRegistryHolder;
	}

	@Override
	public Item asItem() {
		return this;
	}

	/** The components every new stack of this item starts with. */
	public Map<DataComponentType<?>, Object> components() {
		return this.components;
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	public int getDefaultMaxStackSize() {
		Object size = this.components.get(DataComponents.MAX_STACK_SIZE);
		return size instanceof Integer i ? i : 64;
	}

	protected String getOrCreateDescriptionId() {
		if (this.descriptionId == null) {
			ResourceLocation key = BuiltInRegistries.ITEM.getKey(this);
			// An unregistered item gets "item.unregistered" here, where Minecraft's
			// Util.makeDescriptionId gives "item.unregistered_sadface".
			this.descriptionId = key == null
					? "item.unregistered"
					: "item." + key.getNamespace() + "." + key.getPath().replace('/', '.');
		}
		return this.descriptionId;
	}

	public String getDescriptionId() {
		return this.getOrCreateDescriptionId();
	}

	public String getDescriptionId(ItemStack stack) {
		return this.getDescriptionId();
	}

	public Component getDescription() {
		return Component.translatable(this.getDescriptionId());
	}

	public Component getName(ItemStack stack) {
		return Component.translatable(this.getDescriptionId(stack));
	}

	public boolean isFireResistant() {
		return this.fireResistant;
	}

	@Nullable
	public Item getCraftingRemainingItem() {
		return this.craftingRemainingItem;
	}

	public boolean hasCraftingRemainingItem() {
		return this.craftingRemainingItem != null;
	}

	@Override
	public String toString() {
		ResourceLocation key = BuiltInRegistries.ITEM.getKey(this);
		return key == null ? super.toString() : key.toString();
	}

	// ---- use ----

	public InteractionResult useOn(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** Food starts being eaten if the player may eat it; anything else does nothing. */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		FoodProperties food = stack.getFoodProperties(player);
		if (food == null) {
			return InteractionResultHolder.pass(stack);
		}
		if (!player.canEat(food.canAlwaysEat())) {
			return InteractionResultHolder.fail(stack);
		}
		player.startUsingItem(hand);
		return InteractionResultHolder.consume(stack);
	}

	/** Food is eaten when its use finishes. */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
		FoodProperties food = stack.getFoodProperties(livingEntity);
		if (food == null) {
			return stack;
		}
		if (livingEntity instanceof Player player) {
			return player.eat(level, stack, food);
		}
		stack.consume(1, livingEntity);
		return stack;
	}

	public void releaseUsing(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
	}

	public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		FoodProperties food = stack.getFoodProperties(entity);
		return food != null ? food.eatDurationTicks() : 0;
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		return stack.getFoodProperties(null) != null ? UseAnim.EAT : UseAnim.NONE;
	}

	public boolean useOnRelease(ItemStack stack) {
		return false;
	}

	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// ---- combat and mining ----

	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
	}

	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
		return false;
	}

	public boolean canAttackBlock(BlockState state, Level level, BlockPos pos, Player player) {
		return true;
	}

	/**
	 * Always 1.0 in this stub, while Minecraft's Item reads the stack's TOOL component and returns
	 * its mining speed for the block state, so an item given a TOOL component mines no faster
	 * here.
	 */
	public float getDestroySpeed(ItemStack stack, BlockState state) {
		return 1.0F;
	}

	/**
	 * Always false in this stub, while Minecraft's Item answers from the stack's TOOL component,
	 * so no item counts as the right tool for drops unless a subclass overrides this.
	 */
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
		return false;
	}

	public float getAttackDamageBonus(Entity target, float damage, net.minecraft.world.damagesource.DamageSource damageSource) {
		return 0.0F;
	}

	// ---- ticking and tooltips ----

	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
	}

	public void onCraftedBy(ItemStack stack, Level level, Player player) {
	}

	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
	}

	public boolean isFoil(ItemStack stack) {
		return stack.isEnchanted();
	}

	public boolean isEnchantable(ItemStack stack) {
		return stack.getMaxStackSize() == 1 && stack.has(DataComponents.MAX_DAMAGE);
	}

	/** The vanilla enchantability of the item type. */
	public int getEnchantmentValue() {
		return 0;
	}

	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
		return false;
	}

	public boolean isBarVisible(ItemStack stack) {
		return stack.isDamaged();
	}

	public int getBarWidth(ItemStack stack) {
		int max = stack.getMaxDamage();
		return max <= 0 ? 13 : Math.round(13.0F - (float) stack.getDamageValue() * 13.0F / (float) max);
	}

	public int getBarColor(ItemStack stack) {
		int max = stack.getMaxDamage();
		float fraction = max <= 0 ? 1.0F : Math.max(0.0F, ((float) max - (float) stack.getDamageValue()) / (float) max);
		return java.awt.Color.HSBtoRGB(fraction / 3.0F, 1.0F, 1.0F) & 0xFFFFFF;
	}

	/**
	 * Attribute modifiers the item type gives besides its ATTRIBUTE_MODIFIERS component (armour
	 * computes them from its material); none by default.
	 */
	@Deprecated
	public ItemAttributeModifiers getDefaultAttributeModifiers() {
		return ItemAttributeModifiers.EMPTY;
	}

	protected static BlockHitResult getPlayerPOVHitResult(Level level, Player player, ClipContext.Fluid fluidMode) {
		Vec3 eye = player.getEyePosition();
		Vec3 end = eye.add(player.getViewVector(1.0F).scale(player.getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE)));
		return level.clip(new ClipContext(eye, end, ClipContext.Block.OUTLINE, fluidMode, player));
	}

	// ---- NeoForge item extension ----

	public boolean canPerformAction(ItemStack stack, ItemAbility itemAbility) {
		return false;
	}

	public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
		return this.getDefaultAttributeModifiers();
	}

	public int getDamage(ItemStack stack) {
		int damage = stack.getOrDefault(DataComponents.DAMAGE, 0);
		return Math.max(0, Math.min(damage, this.getMaxDamage(stack)));
	}

	public int getMaxDamage(ItemStack stack) {
		return stack.getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public boolean isDamaged(ItemStack stack) {
		return stack.getDamageValue() > 0;
	}

	public void setDamage(ItemStack stack, int damage) {
		stack.set(DataComponents.DAMAGE, Math.max(0, Math.min(damage, this.getMaxDamage(stack))));
	}

	/** Lets the item change the damage about to be dealt to the stack; returns the damage to apply. */
	public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) {
		return amount;
	}

	public boolean isDamageable(ItemStack stack) {
		return stack.has(DataComponents.MAX_DAMAGE);
	}

	public boolean isRepairable(ItemStack stack) {
		return this.canRepair && this.isDamageable(stack);
	}

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return !oldStack.equals(newStack);
	}

	public int getEnchantmentValue(ItemStack stack) {
		return this.getEnchantmentValue();
	}

	@Nullable
	public FoodProperties getFoodProperties(ItemStack stack, @Nullable LivingEntity entity) {
		return stack.get(DataComponents.FOOD);
	}

	public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
		return false;
	}

	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	public boolean doesSneakBypassUse(ItemStack stack, net.minecraft.world.level.LevelReader level, BlockPos pos, Player player) {
		return false;
	}

	/** Called before a player breaks a block with this item; true stops the break. */
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
		return false;
	}

	// ---- nested types ----

	public static class Properties {
		private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
		private int maxStackSize = 64;
		private int maxDamage;
		@Nullable
		Item craftingRemainingItem;
		boolean canRepair = true;
		boolean fireResistant;

		public Properties() {
		}

		public Item.Properties food(FoodProperties food) {
			return this.component(DataComponents.FOOD, food);
		}

		public Item.Properties stacksTo(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Item.Properties craftRemainder(Item craftingRemainingItem) {
			this.craftingRemainingItem = craftingRemainingItem;
			return this;
		}

		public Item.Properties rarity(Rarity rarity) {
			return this.component(DataComponents.RARITY, rarity);
		}

		public Item.Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}

		public Item.Properties setNoRepair() {
			this.canRepair = false;
			return this;
		}

		public Item.Properties attributes(ItemAttributeModifiers attributes) {
			return this.component(DataComponents.ATTRIBUTE_MODIFIERS, attributes);
		}

		public <T> Item.Properties component(DataComponentType<T> type, T value) {
			this.components.put(type, value);
			return this;
		}

		public <T> Item.Properties component(Supplier<? extends DataComponentType<T>> type, T value) {
			return this.component(type.get(), value);
		}

		/**
		 * Unlike Minecraft, which throws when an item is made with both durability and a stack
		 * size above 1, nothing is checked here. The only defaults are MAX_STACK_SIZE and RARITY,
		 * while Minecraft's common item components also give empty enchantments, lore and
		 * attribute modifiers and a repair cost, so has() answers differently for those.
		 */
		Map<DataComponentType<?>, Object> buildComponents() {
			Map<DataComponentType<?>, Object> built = new LinkedHashMap<>();
			built.put(DataComponents.MAX_STACK_SIZE, this.maxStackSize);
			if (this.maxDamage > 0) {
				built.put(DataComponents.MAX_DAMAGE, this.maxDamage);
				built.put(DataComponents.DAMAGE, 0);
			}
			built.put(DataComponents.RARITY, Rarity.COMMON);
			built.putAll(this.components);
			return java.util.Collections.unmodifiableMap(built);
		}
	}

	/** What a tooltip may look up while it is built. */
	public interface TooltipContext {
		Item.TooltipContext EMPTY = new Item.TooltipContext() {
		};

		@Nullable
		default HolderLookup.Provider registries() {
			return null;
		}

		default float tickRate() {
			return 20.0F;
		}

		@Nullable
		default Level level() {
			return null;
		}

		static Item.TooltipContext of(@Nullable Level level) {
			// A context made from a level keeps tickRate at 20 in this stub, whereas Minecraft's
			// reads the level's tick rate manager.
			return level == null ? EMPTY : new Item.TooltipContext() {
				@Override
				public HolderLookup.Provider registries() {
					return level.registryAccess();
				}

				@Override
				public Level level() {
					return level;
				}
			};
		}

		static Item.TooltipContext of(HolderLookup.Provider registries) {
			return new Item.TooltipContext() {
				@Override
				public HolderLookup.Provider registries() {
					return registries;
				}
			};
		}
	}
}
