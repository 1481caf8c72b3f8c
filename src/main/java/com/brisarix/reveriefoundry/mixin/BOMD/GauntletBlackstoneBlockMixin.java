/*
 * Makes breaking a gauntlet blackstone block spawn the gauntlet. After the block's own
 * playerWillDestroy logic finishes, the server side calls the block's spawnGauntlet through the
 * invoker accessor, passing the broken block's position and level.
 */
package com.brisarix.reveriefoundry.mixin.BOMD;

import com.cerbon.bosses_of_mass_destruction.block.custom.GauntletBlackstoneBlock;
import com.brisarix.reveriefoundry.mixin.accessor.GauntletBlackstoneBlockAccessor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GauntletBlackstoneBlock.class)
public class GauntletBlackstoneBlockMixin {
    @Inject(
            method = "playerWillDestroy",
            at = @At("RETURN")
    )
    private void onPlayerWillDestroy(Level level,
                                     BlockPos pos,
                                     BlockState state,
                                     Player player,
                                     CallbackInfoReturnable<BlockState> cir) {
        // The client copy of the level also runs this method, so returning here limits the spawn
        // to the server.
        if (level.isClientSide()) {
            return;
        }

        ((GauntletBlackstoneBlockAccessor) (Object) this).callSpawnGauntlet(pos, level);
    }
}
