// Stand-in for Malum's living soul data: only what this mod calls.
package com.sammy.malum.common.data.attachment.soul_data;

/**
 * The state of an entity's soul: whether it is exposed (and for how long), whether it has already
 * been taken, and when this entity last shattered a soul.
 */
public class LivingSoulData {
	/** Ticks a soul stays exposed after a hit that exposes it. */
	public static final float EXPOSED_DURATION = 200f;

	private float exposedSoulDuration;
	private boolean soulless;
	private long mostRecentShatter;

	public void setExposed() {
		this.exposedSoulDuration = EXPOSED_DURATION;
	}

	public void setExposedSoulDuration(float duration) {
		this.exposedSoulDuration = duration;
	}

	public float getExposedSoulDuration() {
		return exposedSoulDuration;
	}

	/** Spirits drop from an exposed soul that has not been taken yet. */
	public boolean shouldDropSpirits() {
		return !soulless && exposedSoulDuration > 0;
	}

	public void setSoulless(boolean soulless) {
		this.soulless = soulless;
	}

	public boolean isSoulless() {
		return soulless;
	}

	public void setMostRecentShatter(long time) {
		this.mostRecentShatter = time;
	}

	public long getMostRecentShatter() {
		return mostRecentShatter;
	}

	/** One tick: the exposure wears off. */
	public void tick() {
		if (exposedSoulDuration > 0) {
			exposedSoulDuration = Math.max(0, exposedSoulDuration - 1);
		}
	}
}
