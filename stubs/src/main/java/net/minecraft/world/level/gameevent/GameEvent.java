// Stand-in for Minecraft's GameEvent: only what this mod calls.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(int notificationRadius) {
	/**
	 * Each constant here is made with Holder.direct; Minecraft's are references registered in the
	 * game event registry.
	 */
	public static final Holder<GameEvent> BLOCK_DESTROY = Holder.direct(new GameEvent(16));
	public static final Holder<GameEvent> BLOCK_PLACE = Holder.direct(new GameEvent(16));
	public static final Holder<GameEvent> BLOCK_CHANGE = Holder.direct(new GameEvent(16));
	public static final Holder<GameEvent> ENTITY_PLACE = Holder.direct(new GameEvent(16));

	/** Who caused the event and which block state it concerned. */
	public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
		public static GameEvent.Context of(@Nullable Entity sourceEntity) {
			return new GameEvent.Context(sourceEntity, null);
		}

		public static GameEvent.Context of(@Nullable BlockState affectedState) {
			return new GameEvent.Context(null, affectedState);
		}

		public static GameEvent.Context of(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
			return new GameEvent.Context(sourceEntity, affectedState);
		}
	}
}
