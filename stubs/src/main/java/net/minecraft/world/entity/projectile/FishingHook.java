// Stand-in for Minecraft's FishingHook: only what this mod calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * A fishing bobber. While bobbing it waits (less with lure) until a fish is lured, then a fish
 * bites: for {@link #nibble} ticks a retrieve catches it. It may also hook an entity it hits.
 */
public class FishingHook extends Projectile {
	private final int luck;
	private final int lureSpeed;
	private int life;
	/** Ticks left in which a retrieve catches the biting fish. */
	private int nibble;
	private int timeUntilLured;
	private int timeUntilHooked;
	@Nullable
	private Entity hookedIn;
	private FishingHook.FishHookState currentState = FishingHook.FishHookState.FLYING;

	public FishingHook(EntityType<? extends FishingHook> entityType, Level level, int luck, int lureSpeed) {
		super(entityType, level);
		this.luck = Math.max(0, luck);
		this.lureSpeed = Math.max(0, lureSpeed);
	}

	public FishingHook(EntityType<? extends FishingHook> entityType, Level level) {
		this(entityType, level, 0, 0);
	}

	public FishingHook(Player player, Level level, int luck, int lureSpeed) {
		this(EntityType.FISHING_BOBBER, level, luck, lureSpeed);
		this.setOwner(player);
		this.moveTo(player.getX(), player.getEyeY(), player.getZ(), player.getYRot(), player.getXRot());
	}

	@Nullable
	public Player getPlayerOwner() {
		return this.getOwner() instanceof Player player ? player : null;
	}

	@Nullable
	public Entity getHookedIn() {
		return this.hookedIn;
	}

	public int getLuck() {
		return this.luck;
	}

	public FishingHook.FishHookState getState() {
		return this.currentState;
	}

	/** Ticks the wait for a bite: lure, then hook, then the bite window. */
	@Override
	public void tick() {
		super.tick();
		Player owner = this.getPlayerOwner();
		if (owner == null) {
			this.discard();
			return;
		}
		if (!this.level().isClientSide() && ++this.life >= 1200) {
			this.discard();
			return;
		}
		if (this.currentState == FishingHook.FishHookState.FLYING) {
			if (this.hookedIn != null) {
				this.currentState = FishingHook.FishHookState.HOOKED_IN_ENTITY;
			} else {
				this.currentState = FishingHook.FishHookState.BOBBING;
			}
			return;
		}
		if (this.currentState == FishingHook.FishHookState.HOOKED_IN_ENTITY) {
			if (this.hookedIn == null || this.hookedIn.isRemoved()) {
				this.hookedIn = null;
				this.currentState = FishingHook.FishHookState.FLYING;
			}
			return;
		}
		if (!this.level().isClientSide()) {
			this.catchingFish();
		}
	}

	private void catchingFish() {
		if (this.nibble > 0) {
			this.nibble--;
			if (this.nibble <= 0) {
				this.timeUntilLured = 0;
				this.timeUntilHooked = 0;
			}
		} else if (this.timeUntilHooked > 0) {
			this.timeUntilHooked--;
			if (this.timeUntilHooked <= 0) {
				this.nibble = 20 + this.random.nextInt(21);
			}
		} else if (this.timeUntilLured > 0) {
			this.timeUntilLured--;
			if (this.timeUntilLured <= 0) {
				this.timeUntilHooked = 20 + this.random.nextInt(61);
			}
		} else {
			this.timeUntilLured = Math.max(0, 100 + this.random.nextInt(501) - this.lureSpeed * 20 * 5);
			if (this.timeUntilLured == 0) {
				this.timeUntilHooked = 20 + this.random.nextInt(61);
			}
		}
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		if (!this.level().isClientSide()) {
			this.hookedIn = result.getEntity();
		}
	}

	/**
	 * Reels in: a hooked entity is pulled towards the owner (damage 5 to the rod), a biting fish is
	 * caught (damage 1); otherwise nothing (damage 0). The hook is gone afterwards.
	 */
	public int retrieve(ItemStack stack) {
		Player owner = this.getPlayerOwner();
		if (this.level().isClientSide() || owner == null) {
			return 0;
		}
		int rodDamage = 0;
		if (this.hookedIn != null) {
			double dx = owner.getX() - this.getX();
			double dy = owner.getY() - this.getY();
			double dz = owner.getZ() - this.getZ();
			this.hookedIn.setDeltaMovement(this.hookedIn.getDeltaMovement().add(dx * 0.1, dy * 0.1, dz * 0.1));
			rodDamage = this.hookedIn instanceof net.minecraft.world.entity.item.ItemEntity ? 3 : 5;
		} else if (this.nibble > 0) {
			rodDamage = 1;
		}
		this.discard();
		return rodDamage;
	}

	public boolean isBiting() {
		return this.nibble > 0;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
	}

	public enum FishHookState {
		FLYING,
		HOOKED_IN_ENTITY,
		BOBBING
	}
}
