// Stand-in for Silent Gear's GearPickaxeItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.ItemAbility;
import net.silentchaos512.gear.api.item.GearTool;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;
import net.silentchaos512.gear.util.IAoeTool;

/**
 * A gear pickaxe: the right tool for the blocks of its tool block set, mining at its harvest
 * speed. Breaking a block also breaks the extra blocks {@link #getExtraBlocks} names (none for a
 * plain pickaxe), each costing a point of durability.
 */
public class GearPickaxeItem extends Item implements GearTool, IAoeTool {
	private final Supplier<GearType> gearType;

	public GearPickaxeItem(Supplier<GearType> gearType) {
		this(gearType, GearHelper.getBaseItemProperties());
	}

	public GearPickaxeItem(Supplier<GearType> gearType, Item.Properties properties) {
		super(properties);
		this.gearType = gearType;
	}

	@Override
	public GearType getGearType() {
		return gearType.get();
	}

	@Override
	public Collection<PartType> getRequiredParts() {
		return List.of(PartTypes.MAIN.get(), PartTypes.ROD.get());
	}

	/** The blocks this tool is the right tool for. */
	public TagKey<Block> getToolBlockSet(GearPropertiesData properties) {
		return BlockTags.MINEABLE_WITH_PICKAXE;
	}

	@Override
	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
		return !GearHelper.isBroken(stack) && state.is(getToolBlockSet(GearData.getProperties(stack)));
	}

	@Override
	public float getDestroySpeed(ItemStack stack, BlockState state) {
		return GearHelper.getDestroySpeed(stack, state);
	}

	@Override
	public boolean canPerformAction(ItemStack stack, ItemAbility ability) {
		return !GearHelper.isBroken(stack) && getGearType().canPerformAction(ability);
	}

	@Override
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
		if (level.isClientSide()) {
			return true;
		}
		if (state.getDestroySpeed(level, pos) != 0f) {
			GearHelper.attemptDamage(stack, 1, miningEntity, EquipmentSlot.MAINHAND);
		}
		return true;
	}

	/** Before the mined block breaks, the extra blocks {@link #getExtraBlocks} names break too. */
	@Override
	public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, Player player) {
		Level level = player.level();
		if (level.isClientSide() || player.isCreative()) {
			return false;
		}
		HitResult hit = rayTraceBlocks(level, player);
		BlockHitResult blockHit = hit instanceof BlockHitResult b ? b : null;
		for (BlockPos extra : getExtraBlocks(level, blockHit, player, stack)) {
			if (extra.equals(pos) || GearHelper.isBroken(stack)) {
				continue;
			}
			BlockState extraState = level.getBlockState(extra);
			if (!extraState.isAir() && level.destroyBlock(extra, true, player)) {
				GearHelper.attemptDamage(stack, 1, player, EquipmentSlot.MAINHAND);
			}
		}
		return false;
	}

	@Override
	@Nullable
	public HitResult rayTraceBlocks(Level world, Player player) {
		return getPlayerPOVHitResult(world, player, ClipContext.Fluid.NONE);
	}

	/** A plain pickaxe breaks only the block mined. */
	@Override
	public List<BlockPos> getExtraBlocks(Level world, @Nullable BlockHitResult rt, Player player, ItemStack stack) {
		return new ArrayList<>();
	}

	@Override
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return GearHelper.hurtEnemy(stack, target, attacker);
	}

	@Override
	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		GearHelper.postHurtEnemy(stack, target, attacker);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return GearHelper.onItemUse(context);
	}

	@Override
	public int getMaxDamage(ItemStack stack) {
		return GearData.getProperties(stack).getNumberInt(getDurabilityStat());
	}

	@Override
	public void setDamage(ItemStack stack, int damage) {
		GearHelper.setDamage(stack, damage, super::setDamage);
	}

	@Override
	public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) {
		return GearHelper.damageItem(stack, amount, entity, onBroken);
	}

	@Override
	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
		return GearHelper.getIsRepairable(stack, repairCandidate);
	}

	@Override
	public int getEnchantmentValue(ItemStack stack) {
		return GearHelper.getEnchantmentValue(stack);
	}

	@Override
	public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
		ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
		GearHelper.addAttributeModifiers(stack, builder, true);
		return builder.build();
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
		GearHelper.inventoryTick(stack, level, entity, slotId, isSelected);
	}

	@Override
	public int getBarWidth(ItemStack stack) {
		return GearHelper.getBarWidth(stack);
	}

	@Override
	public int getBarColor(ItemStack stack) {
		return GearHelper.getBarColor(stack);
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
		GearClientHelper.addInformation(stack, context, tooltipComponents, tooltipFlag);
	}
}
