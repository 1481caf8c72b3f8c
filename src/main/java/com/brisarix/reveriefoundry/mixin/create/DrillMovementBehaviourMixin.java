/*
 * Keeps Create drills on moving contraptions from breaking blocks in the reveriefoundry:no_digging
 * tag by making canBreak report false for them. Unlike the deployer check, this tests the state
 * passed in to canBreak directly, with no world lookup.
 */
package com.brisarix.reveriefoundry.mixin.create;

import com.simibubi.create.content.kinetics.drill.DrillMovementBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Create DrillMovementBehaviour
 * 作用：防止Tag为 reveriefoundry:no_digging 的方块被挖掘
 */
@Mixin(DrillMovementBehaviour.class)
public class DrillMovementBehaviourMixin {

    private static final TagKey<Block> NO_DIGGING_TAG = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.parse("reveriefoundry:no_digging")
    );

    @Inject(method = "canBreak", at = @At("HEAD"), cancellable = true)
    private void reveriefoundry$checkNoDiggingTag(Level world, BlockPos breakingPos, BlockState state,
            CallbackInfoReturnable<Boolean> cir) {

        if (state.is(NO_DIGGING_TAG)) {
            // Returning false ends canBreak at once. For any other block, the original method
            // decides.
            cir.setReturnValue(false);
        }
    }
}
