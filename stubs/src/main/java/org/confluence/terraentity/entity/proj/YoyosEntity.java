// Stand-in for Terra Entity's YoyosEntity: only what this mod calls.
package org.confluence.terraentity.entity.proj;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A thrown yoyo: while the owner holds the attack button it hangs out along the owner's look, at a
 * distance the scroll wheel changes (up to its range), hurting what it touches every
 * {@link #HIT_INTERVAL} ticks; once the button is released it flies back and is gone.
 */
public class YoyosEntity<W> extends BaseProj<W> {
	public static final int HIT_INTERVAL = 10;
	public static final float MAX_RANGE = 10.0f;

	@Nullable
	private UUID ownerUUID;
	private ItemStack weaponItem = ItemStack.EMPTY;
	private float distance = 3.0f;
	private boolean returning;

	public YoyosEntity(EntityType<? extends YoyosEntity<?>> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	public void setOwnerUUID(UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	@Nullable
	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	public void setWeaponItem(ItemStack stack) {
		this.weaponItem = stack.copy();
	}

	public ItemStack getWeaponItem() {
		return weaponItem;
	}

	public float getDistance() {
		return distance;
	}

	public boolean isReturning() {
		return returning;
	}

	public void onReceiveLeftClick(Player player, ItemStack stack) {
		returning = false;
	}

	public void onReceiveLeftRelease(Player player, ItemStack stack) {
		returning = true;
	}

	/** Each scroll step moves the yoyo half a block out or in, between 1 block and its range. */
	public void onReceiveWhellScroll(Player player, ItemStack stack, int scrollAmount) {
		distance = Math.max(1.0f, Math.min(MAX_RANGE, distance + scrollAmount * 0.5f));
	}

	@Nullable
	private LivingEntity findOwner() {
		if (getOwner() instanceof LivingEntity owner) {
			return owner;
		}
		if (ownerUUID != null && level() instanceof ServerLevel serverLevel && serverLevel.getEntity(ownerUUID) instanceof LivingEntity owner) {
			return owner;
		}
		return null;
	}

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide) {
			return;
		}
		LivingEntity owner = findOwner();
		if (owner == null || !owner.isAlive()) {
			discard();
			return;
		}
		Vec3 hand = owner.getEyePosition();
		if (returning) {
			Vec3 back = hand.subtract(position());
			if (back.length() < 1.0D) {
				discard();
				return;
			}
			setPos(position().add(back.normalize().scale(Math.min(1.0D, back.length()))));
			return;
		}
		setPos(hand.add(owner.getLookAngle().scale(distance)));
		if (tickCount % HIT_INTERVAL == 0) {
			for (Entity target : level().getEntities(this, getBoundingBox().inflate(0.5D), e -> e != owner && e instanceof LivingEntity && e.isAlive())) {
				target.hurt(damageSources().mobProjectile(this, owner), getDamage());
			}
		}
	}
}
