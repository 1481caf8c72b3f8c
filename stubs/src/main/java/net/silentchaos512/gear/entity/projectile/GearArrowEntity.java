// Stand-in for Silent Gear's GearArrowEntity: only what this mod calls.
package net.silentchaos512.gear.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.setup.SgEntities;

/**
 * An arrow shot from gear arrows. It keeps the arrow stack, whose properties (projectile speed,
 * accuracy, ...) belong to the shot, and gives it back when picked up.
 */
public class GearArrowEntity extends AbstractArrow {
	private ItemStack arrowStack = ItemStack.EMPTY;

	public GearArrowEntity(EntityType<? extends GearArrowEntity> type, Level level) {
		super(type, level);
	}

	public GearArrowEntity(Level level, LivingEntity shooter, ItemStack arrowStack, ItemStack weapon) {
		super(SgEntities.GEAR_ARROW.get(), shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ(), level, arrowStack, weapon);
		this.setOwner(shooter);
		this.arrowStack = arrowStack.copyWithCount(1);
	}

	public ItemStack getArrowStack() {
		return arrowStack;
	}

	@Override
	public void shootFromRotation(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
		super.shootFromRotation(shooter, x, y, z, velocity, inaccuracy);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// The arrow's constructor asks for it before this class's fields are set.
		return arrowStack == null ? ItemStack.EMPTY : arrowStack.copy();
	}
}
