package com.brisarix.reveriefoundry.mixintest.broken;

import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Listed only by StartFailureTest's child start: tickServer makes no such call. */
@Mixin(MinecraftServer.class)
public class MissingPointMixin {
	@Inject(method = "tickServer", at = @At(value = "INVOKE", target = "Lnowhere/Missing;call()V"))
	private void never(BooleanSupplier hasTimeLeft, CallbackInfo ci) {
	}
}
