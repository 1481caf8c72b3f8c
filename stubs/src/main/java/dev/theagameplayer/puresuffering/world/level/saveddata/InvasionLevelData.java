// Stand-in for the invasion mod's InvasionLevelData: only what this mod calls. A level's saved
// invasion state: its invasion manager and the XP multiplier that grows with invasion kills.
package dev.theagameplayer.puresuffering.world.level.saveddata;

import dev.theagameplayer.puresuffering.world.level.InvasionManager;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class InvasionLevelData extends SavedData {
	private static final String NAME = "invasions";

	private final InvasionManager invasionManager = new InvasionManager();
	private int xpMultiplier;

	public InvasionLevelData() {
	}

	public static InvasionLevelData get(ServerLevel level) {
		return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(InvasionLevelData::new, InvasionLevelData::load, null), NAME);
	}

	private static InvasionLevelData load(CompoundTag tag, HolderLookup.Provider registries) {
		InvasionLevelData data = new InvasionLevelData();
		data.xpMultiplier = tag.getInt("XPMultiplier");
		return data;
	}

	@Override
	public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
		tag.putInt("XPMultiplier", xpMultiplier);
		return tag;
	}

	public InvasionManager getInvasionManager() {
		return invasionManager;
	}

	public int getXPMultiplier() {
		return xpMultiplier;
	}

	public void setXPMultiplier(int xpMultiplier) {
		this.xpMultiplier = xpMultiplier;
		setDirty();
	}
}
