// Stand-in for Silent Gear's GearArrowItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.entity.projectile.GearArrowEntity;

/**
 * Gear arrows: a stack of arrows built from parts. A gear bow shoots them as gear arrow entities
 * that carry the arrow stack's properties.
 */
public class GearArrowItem extends AbstractGearItem {
	public GearArrowItem(Supplier<GearType> gearType) {
		super(gearType);
	}

	/** An arrow entity for one arrow of the stack, at the shooter. */
	public GearArrowEntity createArrow(Level level, ItemStack ammo, LivingEntity shooter, ItemStack weapon) {
		return new GearArrowEntity(level, shooter, ammo.copyWithCount(1), weapon);
	}
}
