/*
 * Forwards each client-side block change that took effect to the prospector controller, so its
 * display can react to blocks being placed or removed.
 */
package com.brisarix.reveriefoundry.mixin.minecraft.Client;

import com.brisarix.reveriefoundry.client.renderer.prospector.ProspectorController;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@OnlyIn(Dist.CLIENT)
@Mixin(ClientLevel.class)
public class ProspectorBlockChangeMixin {

    @Inject(method = "setBlock", at = @At("RETURN"))
    private void onBlockChange(BlockPos pos, BlockState state, int flags, int recursionLeft,
            CallbackInfoReturnable<Boolean> cir) {
        // setBlock returns false when nothing was changed, so only real changes reach the
        // controller.
        if (cir.getReturnValue()) {
            // The call is handed to the client's main executor so the controller runs on the
            // client thread.
            Minecraft.getInstance().execute(() -> ProspectorController.onBlockChanged(pos, state));
        }
    }
}
