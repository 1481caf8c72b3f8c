// Stand-in for Silent Gear's GearSickleItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.api.item.GearTool;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.util.GearHelper;

/**
 * A gear sickle. Right-clicking a crop harvests every mature crop within HARVEST_RANGE blocks at
 * that height and replants it (DURABILITY_USAGE durability per crop); breaking a plant also breaks
 * the plants within BREAK_RANGE blocks.
 */
public class GearSickleItem extends AbstractGearItem implements GearTool {
	private static final int DURABILITY_USAGE = 3;
	private static final int BREAK_RANGE = 4;
	private static final int HARVEST_RANGE = 2;

	public GearSickleItem(Supplier<GearType> gearType) {
		super(gearType);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		ItemStack sickle = context.getItemInHand();
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		if (GearHelper.isBroken(sickle) || !(level.getBlockState(pos).getBlock() instanceof CropBlock)) {
			return InteractionResult.PASS;
		}
		if (level.isClientSide()) {
			return InteractionResult.SUCCESS;
		}
		Player player = context.getPlayer();
		int harvested = 0;
		for (int x = -HARVEST_RANGE; x <= HARVEST_RANGE; x++) {
			for (int z = -HARVEST_RANGE; z <= HARVEST_RANGE; z++) {
				BlockPos target = pos.offset(x, 0, z);
				BlockState state = level.getBlockState(target);
				if (state.getBlock() instanceof CropBlock crop && crop.isMaxAge(state)) {
					level.destroyBlock(target, true, player);
					level.setBlockAndUpdate(target, crop.defaultBlockState());
					harvested++;
				}
			}
		}
		if (harvested == 0) {
			return InteractionResult.PASS;
		}
		GearHelper.attemptDamage(sickle, DURABILITY_USAGE * harvested, player, context.getHand());
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miningEntity) {
		if (level.isClientSide() || !(state.getBlock() instanceof BushBlock) || !(miningEntity instanceof Player player)) {
			return true;
		}
		int broken = 1;
		for (int x = -BREAK_RANGE; x <= BREAK_RANGE; x++) {
			for (int y = -BREAK_RANGE; y <= BREAK_RANGE; y++) {
				for (int z = -BREAK_RANGE; z <= BREAK_RANGE; z++) {
					BlockPos target = pos.offset(x, y, z);
					if (!target.equals(pos) && level.getBlockState(target).getBlock() instanceof BushBlock
							&& level.destroyBlock(target, true, player)) {
						broken++;
					}
				}
			}
		}
		GearHelper.attemptDamage(stack, broken, player, EquipmentSlot.MAINHAND);
		return true;
	}
}
