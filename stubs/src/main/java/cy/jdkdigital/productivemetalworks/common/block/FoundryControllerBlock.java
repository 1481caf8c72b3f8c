// Stand-in for the metalworking mod's FoundryControllerBlock: only what this mod calls. The block
// in a foundry wall that runs the foundry; ATTACHED tells whether it faces a built structure.
package cy.jdkdigital.productivemetalworks.common.block;

import cy.jdkdigital.productivelib.exception.InvalidStructureException;
import cy.jdkdigital.productivelib.util.MultiBlockDetector;
import cy.jdkdigital.productivemetalworks.Config;
import cy.jdkdigital.productivemetalworks.common.block.entity.FoundryControllerBlockEntity;
import cy.jdkdigital.productivemetalworks.registry.MetalworksRegistrator;
import cy.jdkdigital.productivemetalworks.registry.ModTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.jetbrains.annotations.Nullable;

public class FoundryControllerBlock extends Block implements EntityBlock {
	public FoundryControllerBlock(BlockBehaviour.Properties properties) {
		super(properties);
		registerDefaultState(stateDefinition.any()
				.setValue(BlockStateProperties.ATTACHED, false)
				.setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(BlockStateProperties.ATTACHED, BlockStateProperties.HORIZONTAL_FACING);
	}

	/** Faces the placing player, not yet attached. */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState()
				.setValue(BlockStateProperties.ATTACHED, false)
				.setValue(BlockStateProperties.HORIZONTAL_FACING, context.getHorizontalDirection().getOpposite());
	}

	/**
	 * The foundry around the controller: walls and floor by the foundry tags, open top, corners
	 * optional, empty inside, within the configured limits.
	 */
	public static MultiBlockDetector.MultiBlockData detectMultiblock(Level level, BlockPos pos) throws InvalidStructureException {
		return MultiBlockDetector.detectStructure(level, pos,
				ModTags.Blocks.FOUNDRY_WALL_BLOCKS, ModTags.Blocks.FOUNDRY_BOTTOM_BLOCKS, null,
				false, true, true,
				Config.foundryMaxVolume, Config.foundryMaxCircumference, Config.foundryMaxHeight);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new FoundryControllerBlockEntity(pos, state);
	}

	@Override
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		if (level.isClientSide || type != MetalworksRegistrator.FOUNDRY_CONTROLLER_BLOCK_ENTITY.get()) {
			return null;
		}
		return (BlockEntityTicker<T>) (BlockEntityTicker<FoundryControllerBlockEntity>) FoundryControllerBlockEntity::serverTick;
	}
}
