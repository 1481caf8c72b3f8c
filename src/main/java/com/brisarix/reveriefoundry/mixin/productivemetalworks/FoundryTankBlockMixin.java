/*
 * The foundry tank's state carries only horizontal facing, and every placement returns the default
 * state set to north, whichever way the player looks.
 */
package com.brisarix.reveriefoundry.mixin.productivemetalworks;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(targets = "cy.jdkdigital.productivemetalworks.common.block.FoundryTankBlock")
public class FoundryTankBlockMixin {
    @Overwrite
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The overwrite replaces the target's builder calls with this one property.
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Overwrite
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Casting through Object reaches the Block instance that the mixin is applied to.
        Block self = (Block) (Object) this;
        return self.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH);
    }
}
