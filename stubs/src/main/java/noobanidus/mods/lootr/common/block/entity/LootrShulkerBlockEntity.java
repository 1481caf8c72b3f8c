// Stand-in for the loot mod's LootrShulkerBlockEntity, a target of this mod's mixin: a shulker box
// holding per-player loot.
package noobanidus.mods.lootr.common.block.entity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import noobanidus.mods.lootr.common.api.data.ILootrInfoProvider;

public class LootrShulkerBlockEntity extends BlockEntity implements ILootrInfoProvider {
	private final Set<UUID> openers = new HashSet<>();

	public LootrShulkerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/** Records that the player opened it; returns false when they already had. */
	public boolean addOpener(UUID player) {
		boolean added = openers.add(player);
		if (added) {
			setChanged();
		}
		return added;
	}

	@Override
	public Set<UUID> getActualOpeners() {
		return Collections.unmodifiableSet(openers);
	}
}
