// Stand-in for net.minecraft.client.DeltaTracker: how far the client is between two game ticks.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ZERO = new DefaultValue(0.0F);
	DeltaTracker ONE = new DefaultValue(1.0F);

	float getGameTimeDeltaTicks();

	float getGameTimeDeltaPartialTick(boolean runsNormally);

	float getRealtimeDeltaTicks();

	record DefaultValue(float value) implements DeltaTracker {
		@Override
		public float getGameTimeDeltaTicks() {
			return this.value;
		}

		@Override
		public float getGameTimeDeltaPartialTick(boolean runsNormally) {
			return this.value;
		}

		@Override
		public float getRealtimeDeltaTicks() {
			return this.value;
		}
	}

	/**
	 * The client's timer. The partial tick is set by whoever drives frames; while the game is
	 * paused it stays where it was when the pause began.
	 */
	class Timer implements DeltaTracker {
		private float deltaTicks;
		private float partialTick;
		private float pausedPartialTick;
		private boolean paused;

		public void advance(float deltaTicks) {
			this.deltaTicks = deltaTicks;
			this.partialTick = (this.partialTick + deltaTicks) % 1.0F;
		}

		public void setPartialTick(float partialTick) {
			this.partialTick = partialTick;
		}

		public void setPaused(boolean paused) {
			if (paused && !this.paused) {
				this.pausedPartialTick = this.partialTick;
			}
			this.paused = paused;
		}

		@Override
		public float getGameTimeDeltaTicks() {
			return this.deltaTicks;
		}

		@Override
		public float getGameTimeDeltaPartialTick(boolean runsNormally) {
			return this.paused ? this.pausedPartialTick : this.partialTick;
		}

		@Override
		public float getRealtimeDeltaTicks() {
			return this.deltaTicks;
		}
	}
}
