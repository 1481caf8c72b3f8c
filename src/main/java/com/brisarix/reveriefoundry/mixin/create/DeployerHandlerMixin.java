/*
 * Stops a Create deployer from breaking a block in the no-digging tag by answering its harvest
 * attempt with false before any harvest logic runs. The block state is looked up from the deployer
 * player's level at the target position, so the tag is tested against the block actually there.
 */
package com.brisarix.reveriefoundry.mixin.create;

import com.simibubi.create.content.kinetics.deployer.DeployerHandler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to prevent Create Deployer from harvesting blocks with the "kubejs:no_digging" tag.
 */
@Mixin(value = DeployerHandler.class, remap = false)
public class DeployerHandlerMixin {

    /**
     * Tag membership comes from block tag data at runtime. If no data fills this tag, no block
     * matches and nothing is blocked.
     */
    private static final TagKey<Block> NO_DIGGING_TAG = TagKey.create(
            Registries.BLOCK,
            ResourceLocation.parse("kubejs:no_digging")
    );

    @Inject(method = "tryHarvestBlock", at = @At("HEAD"), cancellable = true)
    private static void onTryHarvestBlock(ServerPlayer player, ServerPlayerGameMode interactionManager,
                                          BlockPos pos, CallbackInfoReturnable<Boolean> cir) {
        BlockState targetState = player.level().getBlockState(pos);

        if (targetState.is(NO_DIGGING_TAG)) {
            // Setting the return value on a cancellable callback skips the rest of
            // tryHarvestBlock, so the block stays in place. Blocks outside the tag fall through to
            // the original logic.
            cir.setReturnValue(false);
        }
    }
}
