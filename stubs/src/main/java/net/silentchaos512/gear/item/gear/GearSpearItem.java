// Stand-in for Silent Gear's GearSpearItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.util.GearHelper;

/**
 * A gear spear: a melee weapon whose hits count unless it is broken.
 */
public class GearSpearItem extends AbstractGearItem implements GearWeapon {
	public GearSpearItem(Supplier<GearType> gearType) {
		super(gearType);
	}

	@Override
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return GearHelper.hurtEnemy(stack, target, attacker);
	}

	@Override
	public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		GearHelper.postHurtEnemy(stack, target, attacker);
	}
}
