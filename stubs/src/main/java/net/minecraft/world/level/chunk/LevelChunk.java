// Stand-in for Minecraft's LevelChunk: only what this mod calls. A view of one 16 by 16 column of
// its level.
package net.minecraft.world.level.chunk;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk {
	private final Level level;
	private final ChunkPos chunkPos;

	public LevelChunk(Level level, ChunkPos chunkPos) {
		this.level = level;
		this.chunkPos = chunkPos;
	}

	public Level getLevel() {
		return this.level;
	}

	public ChunkPos getPos() {
		return this.chunkPos;
	}

	public BlockState getBlockState(BlockPos pos) {
		return this.level.getBlockState(pos);
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return this.chunkPos.contains(pos) ? this.level.getBlockEntity(pos) : null;
	}

	/** The block entities inside this column, by position. */
	public Map<BlockPos, BlockEntity> getBlockEntities() {
		Map<BlockPos, BlockEntity> inChunk = new LinkedHashMap<>();
		for (Map.Entry<BlockPos, BlockEntity> entry : this.level.getBlockEntities().entrySet()) {
			if (this.chunkPos.contains(entry.getKey())) {
				inChunk.put(entry.getKey(), entry.getValue());
			}
		}
		return inChunk;
	}
}
