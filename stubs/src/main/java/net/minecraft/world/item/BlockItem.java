// Stand-in for Minecraft's BlockItem: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		this.registerBlocks(Item.BY_BLOCK, this);
	}

	public Block getBlock() {
		return this.block;
	}

	public void registerBlocks(Map<Block, Item> blockToItemMap, Item item) {
		blockToItemMap.putIfAbsent(this.getBlock(), item);
	}

	@Override
	public String getDescriptionId() {
		return this.getBlock().getDescriptionId();
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return this.place(new BlockPlaceContext(context));
	}

	/** Puts the block's placement state where the context says, and uses up one of the stack. */
	public InteractionResult place(BlockPlaceContext context) {
		if (!context.canPlace()) {
			return InteractionResult.FAIL;
		}
		BlockState state = this.getPlacementState(context);
		if (state == null) {
			return InteractionResult.FAIL;
		}
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		// Minecraft also rejects spots that entities block and, after a successful set, calls
		// setPlacedBy, applies block-entity data and plays the place sound; this stub does none of
		// these.
		if (!level.setBlock(pos, state, 11)) {
			return InteractionResult.FAIL;
		}
		Player player = context.getPlayer();
		context.getItemInHand().consume(1, player);
		return InteractionResult.sidedSuccess(level.isClientSide);
	}

	@Nullable
	protected BlockState getPlacementState(BlockPlaceContext context) {
		return this.getBlock().getStateForPlacement(context);
	}
}
