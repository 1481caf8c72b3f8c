/*
 * Reworks the gear arrow's aimed launch so the arrow stack's projectile speed property multiplies
 * launch velocity and its accuracy property narrows spread. Both properties are read from the
 * shadowed arrowStack, AbstractArrow's aiming does the launch, and the resulting velocity is then
 * clamped.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.entity.projectile.GearArrowEntity;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(GearArrowEntity.class)
public abstract class GearArrowEntityMixin extends AbstractArrow {
  @Shadow private ItemStack arrowStack;

  /**
   * Only satisfies the compiler for extending AbstractArrow; the null arguments are never used at
   * runtime.
   */
  protected GearArrowEntityMixin() {
    super(null, null);
  }

  /**
   * @reason Change the Projectile Speed properly
   */
  @Overwrite
  public void shootFromRotation(
      Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
    float speedMulti = GearData.getProperties(arrowStack).getNumber(GearProperties.PROJECTILE_SPEED);
    // An accuracy of 2 with inaccuracy 1 gives spread 0.5.
    float accuracy = GearData.getProperties(arrowStack).getNumber(GearProperties.PROJECTILE_ACCURACY);

    // Casting through Object is required because the compiler treats the mixin and target as
    // unrelated types.
    GearArrowEntity self = (GearArrowEntity)(Object)this;

    // Accuracy only divides the inaccuracy when it is positive
    super.shootFromRotation(
        shooter, x, y, z, velocity * speedMulti, accuracy > 0.0f ? inaccuracy / accuracy : inaccuracy);

    double currentSpeed = self.getDeltaMovement().length();

    // Cap the resulting speed at 12
    double newSpeed = Math.min(currentSpeed, 12.0);

    // Keeps direction and replaces only magnitude, so a speed of 14 becomes 12.
    self.setDeltaMovement(self.getDeltaMovement().normalize().scale(newSpeed));
  }
}
