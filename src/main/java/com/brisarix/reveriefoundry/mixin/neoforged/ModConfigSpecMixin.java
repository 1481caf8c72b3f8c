/*
 * Adds a check after NeoForge config spec validation that each config value's own validator
 * accepts that value's default. It runs at the return of validateSpec and uses the spec's shadowed
 * loadedConfig, values and forEachValue to reach every value. A rejected default throws in
 * development and only logs a warning in production.
 */
package com.brisarix.reveriefoundry.mixin.neoforged;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.function.Consumer;

import net.neoforged.fml.config.IConfigSpec;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ModConfigSpec.class, remap = false)
public abstract class ModConfigSpecMixin {
    @Shadow
    private static Logger LOGGER;
    @Shadow
    private IConfigSpec.ILoadedConfig loadedConfig;
    @Shadow
    private UnmodifiableConfig values;

    @Shadow
    protected abstract void forEachValue(Iterable<Object> valueIterable, Consumer<ModConfigSpec.ConfigValue<?>> consumer);

    @Inject(method = "validateSpec", at = @At("RETURN"), remap = false)
    private void onValidateSpec(ModConfig config, CallbackInfo ci) {
        // No default is checked while the spec has no loaded config.
        if (this.loadedConfig == null)
            return;


        forEachValue(this.values.valueMap().values(), configValue -> {
            // getSpec().test is the value's validator, so this tests the default rather than the
            // currently stored value.
            if (!configValue.getSpec().test(configValue.getDefault())) {
                // Outside production the first rejected default aborts with an exception naming
                // the dotted value path and file. In production, execution falls through to the
                // warning and iteration continues.
                if (!FMLEnvironment.production)
                    throw new IllegalArgumentException("Configuration value " + String.join(".", configValue.getPath()) + " defined in config " + config.getFileName() + " has a validator that does not accept its own default value");
                LOGGER.warn("Configuration value {} defined in config {} has a validator that does not accept its own default value; this will be an exception in a future Minecraft version", String.join(".", configValue.getPath()), config.getFileName());
            }
        });
    }
}
