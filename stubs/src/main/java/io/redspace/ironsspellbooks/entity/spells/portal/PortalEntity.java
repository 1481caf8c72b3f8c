// Stand-in for Iron's Spellbooks' PortalEntity: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells.portal;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** An open portal: it carries its portal data and closes when that data's time is up. */
public class PortalEntity extends Entity {
	@Nullable
	private PortalData portalData;
	@Nullable
	private UUID ownerUUID;

	public PortalEntity(EntityType<? extends PortalEntity> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	public void setPortalData(PortalData portalData) {
		this.portalData = portalData;
	}

	@Nullable
	public PortalData getPortalData() {
		return portalData;
	}

	public void setOwnerUUID(UUID ownerUUID) {
		this.ownerUUID = ownerUUID;
	}

	@Nullable
	public UUID getOwnerUUID() {
		return ownerUUID;
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide && (portalData == null || tickCount > portalData.ticksToLive)) {
			discard();
		}
	}
}
