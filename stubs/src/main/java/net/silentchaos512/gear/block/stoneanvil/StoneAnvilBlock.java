// Stand-in for Silent Gear's StoneAnvilBlock: only what this mod calls.
package net.silentchaos512.gear.block.stoneanvil;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The stone anvil. Using an item on an empty anvil puts one of it there; using a tool on an
 * occupied anvil works the item (see StoneAnvilBlockEntity); an empty hand takes the item back.
 */
public class StoneAnvilBlock extends Block implements EntityBlock {
	public StoneAnvilBlock(Properties properties) {
		super(properties);
	}

	@Override
	@Nullable
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new StoneAnvilBlockEntity(pos, state);
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
		if (!(level.getBlockEntity(pos) instanceof StoneAnvilBlockEntity anvil)) {
			return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
		}
		if (level.isClientSide()) {
			return ItemInteractionResult.SUCCESS;
		}
		if (stack.isEmpty()) {
			if (anvil.getItem().isEmpty()) {
				return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
			}
			player.getInventory().add(anvil.getItem().copy());
			anvil.clearContent();
			return ItemInteractionResult.SUCCESS;
		}
		if (anvil.getItem().isEmpty()) {
			anvil.placeItem(player, stack.split(1));
			return ItemInteractionResult.SUCCESS;
		}
		if (anvil.workOnItem(player, stack, hand)) {
			return ItemInteractionResult.SUCCESS;
		}
		return ItemInteractionResult.CONSUME;
	}
}
