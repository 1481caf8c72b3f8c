// Stand-in for the loot mod's LootrChestMinecartEntity: only what this mod calls. A chest
// minecart holding per-player loot; on the client it knows whether the local player opened it.
package noobanidus.mods.lootr.common.entity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import noobanidus.mods.lootr.common.api.data.ILootrInfoProvider;

public class LootrChestMinecartEntity extends Entity implements ILootrInfoProvider {
	private final Set<UUID> openers = new HashSet<>();
	private boolean clientOpened;

	public LootrChestMinecartEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	/** Whether the local player has opened it (client side). */
	public boolean isClientOpened() {
		return clientOpened;
	}

	public void setClientOpened(boolean clientOpened) {
		this.clientOpened = clientOpened;
	}

	public void addOpener(UUID player) {
		openers.add(player);
	}

	@Override
	public Set<UUID> getActualOpeners() {
		return Collections.unmodifiableSet(openers);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
	}
}
