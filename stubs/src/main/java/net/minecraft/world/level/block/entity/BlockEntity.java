// Stand-in for Minecraft's BlockEntity (with NeoForge's block entity extension methods): only what
// this mod calls.
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
	private final BlockEntityType<?> type;
	@Nullable
	protected Level level;
	protected final BlockPos worldPosition;
	protected boolean remove;
	private BlockState blockState;
	@Nullable
	private CompoundTag customPersistentData;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
		this.type = type;
		this.worldPosition = pos.immutable();
		this.blockState = blockState;
	}

	public BlockEntityType<?> getType() {
		return this.type;
	}

	@Nullable
	public Level getLevel() {
		return this.level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public boolean hasLevel() {
		return this.level != null;
	}

	public BlockPos getBlockPos() {
		return this.worldPosition;
	}

	public BlockState getBlockState() {
		return this.blockState;
	}

	@Deprecated
	public void setBlockState(BlockState blockState) {
		this.blockState = blockState;
	}

	public boolean isRemoved() {
		return this.remove;
	}

	public void setRemoved() {
		this.remove = true;
	}

	public void clearRemoved() {
		this.remove = false;
	}

	/** Marks the block entity as changed; the stand-in world keeps it in memory, so nothing else is needed. */
	public void setChanged() {
	}

	// ---- saving ----

	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
	}

	public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
		if (tag.contains("NeoForgeData")) {
			this.customPersistentData = tag.getCompound("NeoForgeData");
		}
		// Unlike Minecraft, this stub does not decode data components from the tag after
		// loadAdditional.
		this.loadAdditional(tag, registries);
	}

	public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = new CompoundTag();
		// Unlike Minecraft, this stub writes no data components into the tag after saveAdditional.
		this.saveAdditional(tag, registries);
		if (this.customPersistentData != null) {
			tag.put("NeoForgeData", this.customPersistentData.copy());
		}
		return tag;
	}

	public final CompoundTag saveWithFullMetadata(HolderLookup.Provider registries) {
		CompoundTag tag = this.saveWithoutMetadata(registries);
		// Unlike Minecraft, which also writes the block entity type's "id" here, this stub adds
		// only the x, y and z position.
		tag.putInt("x", this.worldPosition.getX());
		tag.putInt("y", this.worldPosition.getY());
		tag.putInt("z", this.worldPosition.getZ());
		return tag;
	}

	public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
		return new CompoundTag();
	}

	// ---- NeoForge block entity extension ----

	public CompoundTag getPersistentData() {
		if (this.customPersistentData == null) {
			this.customPersistentData = new CompoundTag();
		}
		return this.customPersistentData;
	}

	public void onLoad() {
	}

	/** Whether the block entity is drawn with an outline for the player (as if glowing). */
	public boolean hasCustomOutlineRendering(Player player) {
		return false;
	}
}
