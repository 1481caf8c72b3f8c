// Stand-in for Minecraft's OwnableEntity: only what this mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.level.Level;

/** An entity that may belong to a player (tamed animals and the like). */
public interface OwnableEntity {
	@Nullable
	UUID getOwnerUUID();

	Level level();

	/** The owner when it is a player in the same level. */
	@Nullable
	default LivingEntity getOwner() {
		UUID owner = this.getOwnerUUID();
		return owner == null ? null : this.level().getPlayerByUUID(owner);
	}
}
