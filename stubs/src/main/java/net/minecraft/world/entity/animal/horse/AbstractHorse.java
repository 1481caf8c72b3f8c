// Stand-in for Minecraft's AbstractHorse: only what this mod calls.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A rideable animal that is tamed by a player, who becomes its owner. */
public abstract class AbstractHorse extends Animal implements OwnableEntity {
	private boolean tamed;
	@Nullable
	private UUID owner;

	protected AbstractHorse(EntityType<? extends AbstractHorse> entityType, Level level) {
		super(entityType, level);
	}

	public boolean isTamed() {
		return this.tamed;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	@Nullable
	@Override
	public UUID getOwnerUUID() {
		return this.owner;
	}

	public void setOwnerUUID(@Nullable UUID owner) {
		this.owner = owner;
	}

	/**
	 * Minecraft also fires the tame-animal advancement trigger and broadcasts the taming entity
	 * event; this stub only sets the owner and the tamed flag.
	 */
	public boolean tameWithName(Player player) {
		this.setOwnerUUID(player.getUUID());
		this.setTamed(true);
		return true;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("Tame", this.tamed);
		if (this.owner != null) {
			tag.putUUID("Owner", this.owner);
		}
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.tamed = tag.getBoolean("Tame");
		this.owner = tag.hasUUID("Owner") ? tag.getUUID("Owner") : null;
	}
}
