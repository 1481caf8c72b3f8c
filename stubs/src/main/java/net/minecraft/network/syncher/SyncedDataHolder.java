// Stand-in for Minecraft's SyncedDataHolder: only what this mod calls.
package net.minecraft.network.syncher;

import java.util.List;

/** Something that owns synced data (an entity) and hears when a value changes. */
public interface SyncedDataHolder {
	default void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
	}

	default void onSyncedDataUpdated(List<SynchedEntityData.DataValue<?>> values) {
	}
}
