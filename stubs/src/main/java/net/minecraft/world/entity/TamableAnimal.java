// Stand-in for Minecraft's TamableAnimal: only what this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** An animal a player can tame: it then has an owner and counts as the owner's ally. */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private boolean tame;
	private boolean orderedToSit;
	@Nullable
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> entityType, Level level) {
		super(entityType, level);
	}

	public boolean isTame() {
		return this.tame;
	}

	/**
	 * This stub ignores applyTamingSideEffects; in Minecraft, true also runs the animal's
	 * applyTamingSideEffects().
	 */
	public void setTame(boolean tame, boolean applyTamingSideEffects) {
		this.tame = tame;
	}

	@Nullable
	@Override
	public UUID getOwnerUUID() {
		return this.ownerUUID;
	}

	public void setOwnerUUID(@Nullable UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	/**
	 * Minecraft's tame also fires the tame-animal advancement trigger for a server player; this
	 * stub only sets the flag and the owner.
	 */
	public void tame(Player player) {
		this.setTame(true, true);
		this.setOwnerUUID(player.getUUID());
	}

	public boolean isOwnedBy(LivingEntity entity) {
		return entity == this.getOwner();
	}

	public boolean isOrderedToSit() {
		return this.orderedToSit;
	}

	public void setOrderedToSit(boolean orderedToSit) {
		this.orderedToSit = orderedToSit;
	}

	@Override
	public boolean isAlliedTo(Entity entity) {
		if (this.isTame()) {
			LivingEntity owner = this.getOwner();
			if (entity == owner) {
				return true;
			}
			if (owner != null) {
				return owner.isAlliedTo(entity);
			}
		}
		return super.isAlliedTo(entity);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		if (this.ownerUUID != null) {
			tag.putUUID("Owner", this.ownerUUID);
		}
		tag.putBoolean("Sitting", this.orderedToSit);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.hasUUID("Owner")) {
			this.setOwnerUUID(tag.getUUID("Owner"));
			this.setTame(true, false);
		} else {
			this.setOwnerUUID(null);
			this.setTame(false, false);
		}
		this.orderedToSit = tag.getBoolean("Sitting");
	}
}
