// Stand-in for Minecraft's SoundEvent: only what this mod calls.
package net.minecraft.sounds;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/** A sound by id, heard within a fixed range or (variable range) as far as its volume carries. */
public class SoundEvent {
	public static final Codec<SoundEvent> DIRECT_CODEC = ResourceLocation.CODEC.xmap(SoundEvent::createVariableRangeEvent, SoundEvent::getLocation);
	private static final float DEFAULT_RANGE = 16.0F;

	private final ResourceLocation location;
	private final float range;
	private final boolean newSystem;

	private SoundEvent(ResourceLocation location, float range, boolean newSystem) {
		this.location = location;
		this.range = range;
		this.newSystem = newSystem;
	}

	public static SoundEvent createVariableRangeEvent(ResourceLocation location) {
		return new SoundEvent(location, DEFAULT_RANGE, false);
	}

	public static SoundEvent createFixedRangeEvent(ResourceLocation location, float range) {
		return new SoundEvent(location, range, true);
	}

	public ResourceLocation getLocation() {
		return location;
	}

	/** How far the sound is heard at this volume. */
	public float getRange(float volume) {
		if (newSystem) {
			return range;
		}
		return volume > 1.0F ? DEFAULT_RANGE * volume : DEFAULT_RANGE;
	}

	public Optional<Float> fixedRange() {
		return newSystem ? Optional.of(range) : Optional.empty();
	}

	@Override
	public String toString() {
		return "SoundEvent[" + location + "]";
	}
}
