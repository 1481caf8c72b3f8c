/*
 * Makes the foundry controller always place facing north with ATTACHED false. Structure detection
 * is limited to the foundry wall and bottom tags and the config size caps.
 * FoundryControllerBlockEntityMixin calls detectMultiblock every 200 ticks and treats a thrown
 * exception as no structure.
 */
package com.brisarix.reveriefoundry.mixin.productivemetalworks;

import cy.jdkdigital.productivelib.exception.InvalidStructureException;
import cy.jdkdigital.productivelib.util.MultiBlockDetector;
import cy.jdkdigital.productivemetalworks.Config;
import cy.jdkdigital.productivemetalworks.common.block.FoundryControllerBlock;
import cy.jdkdigital.productivemetalworks.registry.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = FoundryControllerBlock.class, remap = false)
public class FoundryControllerBlockMixin {
    /**
     * The placement context is ignored, so the player's facing has no effect on the result.
     */
    @Overwrite
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Block self = (Block) (Object) this;
        return self.defaultBlockState()
                .setValue(BlockStateProperties.ATTACHED, false)
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH);
    }

    @Overwrite
    public static MultiBlockDetector.MultiBlockData detectMultiblock(Level level, BlockPos startPos) throws InvalidStructureException {
        // The third tag argument is null and all three flags are true. The volume, circumference
        // and height caps are read from Config on each call, so a config change takes effect at
        // the next detection.
        return MultiBlockDetector.detectStructure(
                level, startPos,
                ModTags.Blocks.FOUNDRY_WALL_BLOCKS, ModTags.Blocks.FOUNDRY_BOTTOM_BLOCKS, null,
                true, true, true,
                Config.foundryMaxVolume, Config.foundryMaxCircumference, Config.foundryMaxHeight
        );
    }
}
