/*
 * Scales ranged damage read from gear property data. Both getNumber overloads are hooked at their
 * return, and when the requested property is ranged damage, the computed value is multiplied by a
 * fixed factor before callers see it. Every other property passes through unchanged.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.function.Supplier;

import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.gear.GearProperties;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = GearPropertiesData.class)
public abstract class GearPropertiesDataMixin {

    /**
     * Shared by both hooks, so a ranged damage of 10 comes out as 6 from either overload.
     */
    @Unique
    private static final float RANGED_DAMAGE_MULTIPLIER = 0.6f; // 在这里修改远程伤害乘数

    /**
     * The supplier form is matched by reference, so only the registered RANGED_DAMAGE holder
     * object itself triggers the scaling, not a different supplier that yields the same property.
     */
    @Inject(method = "getNumber(Ljava/util/function/Supplier;F)F",
            at = @At("RETURN"), cancellable = true)
    public void onGetNumberSupplier(Supplier<NumberProperty> propertyType, float defaultValue, CallbackInfoReturnable<Float> cir) {
        // 检查请求的属性是否是 "ranged_damage"
        if (propertyType == GearProperties.RANGED_DAMAGE) {
            float originalValue = cir.getReturnValueF();
            // 应用乘数
            float modifiedValue = originalValue * RANGED_DAMAGE_MULTIPLIER;
            cir.setReturnValue(modifiedValue);
        }
    }

    /**
     * This overload compares the resolved property instance, covering callers that pass the
     * property directly rather than its supplier.
     */
    @Inject(method = "getNumber(Lnet/silentchaos512/gear/api/property/NumberProperty;F)F",
            at = @At("RETURN"), cancellable = true)
    public void onGetNumber(NumberProperty propertyType, float defaultValue, CallbackInfoReturnable<Float> cir) {
        // 检查请求的属性是否是 "ranged_damage"
        if (propertyType == GearProperties.RANGED_DAMAGE.get()) {
            float originalValue = cir.getReturnValueF();
            // 应用乘数
            float modifiedValue = originalValue * RANGED_DAMAGE_MULTIPLIER;
            cir.setReturnValue(modifiedValue);
        }
    }
}
