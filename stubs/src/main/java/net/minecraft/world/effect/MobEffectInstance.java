// Stand-in for Minecraft's MobEffectInstance: only what this mod calls.
package net.minecraft.world.effect;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * One effect on one entity: which effect, how long it still lasts (in ticks, -1 for ever), its
 * amplifier (level minus one), and a weaker-but-longer instance hidden under a stronger one that
 * takes over when the stronger one runs out.
 */
public class MobEffectInstance implements Comparable<MobEffectInstance> {
	public static final int INFINITE_DURATION = -1;
	public static final int MIN_AMPLIFIER = 0;
	public static final int MAX_AMPLIFIER = 255;

	private final Holder<MobEffect> effect;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean visible;
	private boolean showIcon;
	@Nullable
	private MobEffectInstance hiddenEffect;

	public MobEffectInstance(Holder<MobEffect> effect) {
		this(effect, 0, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this(effect, duration, amplifier, ambient, visible, visible);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
		this(effect, duration, amplifier, ambient, visible, showIcon, null);
	}

	public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon, @Nullable MobEffectInstance hiddenEffect) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = Math.max(MIN_AMPLIFIER, Math.min(MAX_AMPLIFIER, amplifier));
		this.ambient = ambient;
		this.visible = visible;
		this.showIcon = showIcon;
		this.hiddenEffect = hiddenEffect;
	}

	public MobEffectInstance(MobEffectInstance other) {
		this.effect = other.effect;
		this.setDetailsFrom(other);
	}

	void setDetailsFrom(MobEffectInstance other) {
		this.duration = other.duration;
		this.amplifier = other.amplifier;
		this.ambient = other.ambient;
		this.visible = other.visible;
		this.showIcon = other.showIcon;
	}

	/** Merges a newly applied instance of the same effect into this one; true if anything changed. */
	public boolean update(MobEffectInstance other) {
		if (!this.effect.equals(other.effect)) {
			// Minecraft only logs a warning for a mismatched effect and goes on merging, where
			// this stub throws instead.
			throw new IllegalArgumentException("This method should only be called for matching effects!");
		}
		boolean changed = false;
		if (other.amplifier > this.amplifier) {
			if (other.isShorterDurationThan(this)) {
				MobEffectInstance oldHidden = this.hiddenEffect;
				this.hiddenEffect = new MobEffectInstance(this);
				this.hiddenEffect.hiddenEffect = oldHidden;
			}
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			changed = true;
		} else if (this.isShorterDurationThan(other)) {
			if (other.amplifier == this.amplifier) {
				this.duration = other.duration;
				changed = true;
			} else if (this.hiddenEffect == null) {
				this.hiddenEffect = new MobEffectInstance(other);
			} else {
				this.hiddenEffect.update(other);
			}
		}
		if (!other.ambient && this.ambient || changed) {
			this.ambient = other.ambient;
			changed = true;
		}
		if (other.visible != this.visible) {
			this.visible = other.visible;
			changed = true;
		}
		if (other.showIcon != this.showIcon) {
			this.showIcon = other.showIcon;
			changed = true;
		}
		return changed;
	}

	private boolean isShorterDurationThan(MobEffectInstance other) {
		return !this.isInfiniteDuration() && (this.duration < other.duration || other.isInfiniteDuration());
	}

	public boolean isInfiniteDuration() {
		return this.duration == INFINITE_DURATION;
	}

	public boolean endsWithin(int ticks) {
		return !this.isInfiniteDuration() && this.duration <= ticks;
	}

	public Holder<MobEffect> getEffect() {
		return this.effect;
	}

	public int getDuration() {
		return this.duration;
	}

	public int getAmplifier() {
		return this.amplifier;
	}

	public boolean isAmbient() {
		return this.ambient;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean showIcon() {
		return this.showIcon;
	}

	public boolean is(Holder<MobEffect> effect) {
		return this.effect.equals(effect);
	}

	private boolean hasRemainingDuration() {
		return this.isInfiniteDuration() || this.duration > 0;
	}

	/**
	 * One tick of the effect on the entity: applies its tick when the effect asks for one (an effect whose
	 * tick returns false is removed from the entity), counts the duration down, and brings a hidden instance back when this one runs out. Returns whether any
	 * duration is left.
	 */
	public boolean tick(LivingEntity entity, Runnable onExpirationRunnable) {
		if (this.hasRemainingDuration()) {
			int tickCount = this.isInfiniteDuration() ? entity.tickCount : this.duration;
			if (this.effect.value().shouldApplyEffectTickThisTick(tickCount, this.amplifier) && !this.effect.value().applyEffectTick(entity, this.amplifier)) {
				entity.removeEffect(this.effect);
			}
			this.tickDownDuration();
			if (this.duration == 0 && this.hiddenEffect != null) {
				this.setDetailsFrom(this.hiddenEffect);
				this.hiddenEffect = this.hiddenEffect.hiddenEffect;
				onExpirationRunnable.run();
			}
		}
		// Minecraft also updates the instance's fade-in and fade-out blend data here before
		// returning, and this stub keeps no such data.
		return this.hasRemainingDuration();
	}

	private int tickDownDuration() {
		if (this.hiddenEffect != null) {
			this.hiddenEffect.tickDownDuration();
		}
		return this.duration = this.isInfiniteDuration() ? INFINITE_DURATION : this.duration - 1;
	}

	public void onEffectStarted(LivingEntity entity) {
		this.effect.value().onEffectStarted(entity, this.amplifier);
	}

	public void onEffectAdded(LivingEntity entity) {
		this.effect.value().onEffectAdded(entity, this.amplifier);
	}

	public void onMobRemoved(LivingEntity entity, Entity.RemovalReason reason) {
		this.effect.value().onMobRemoved(entity, this.amplifier, reason);
	}

	public void onMobHurt(LivingEntity entity, DamageSource source, float amount) {
		this.effect.value().onMobHurt(entity, this.amplifier, source, amount);
	}

	public String getDescriptionId() {
		return this.effect.value().getDescriptionId();
	}

	@Override
	public String toString() {
		// An infinite duration prints as -1 here, where Minecraft prints the word infinite.
		String text = this.amplifier > 0
				? this.getDescriptionId() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration
				: this.getDescriptionId() + ", Duration: " + this.duration;
		if (!this.visible) {
			text = text + ", Particles: false";
		}
		if (!this.showIcon) {
			text = text + ", Show Icon: false";
		}
		return text;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		return other instanceof MobEffectInstance instance
				&& this.duration == instance.duration
				&& this.amplifier == instance.amplifier
				&& this.ambient == instance.ambient
				&& this.visible == instance.visible
				&& this.showIcon == instance.showIcon
				&& this.effect.equals(instance.effect);
	}

	@Override
	public int hashCode() {
		int hash = this.effect.hashCode();
		hash = 31 * hash + this.duration;
		hash = 31 * hash + this.amplifier;
		hash = 31 * hash + (this.ambient ? 1 : 0);
		hash = 31 * hash + (this.visible ? 1 : 0);
		return 31 * hash + (this.showIcon ? 1 : 0);
	}

	/** The instance as NBT: the effect id, amplifier, duration, flags and any hidden instance. */
	public Tag save() {
		CompoundTag tag = new CompoundTag();
		ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this.effect.value());
		tag.putString("id", String.valueOf(id));
		tag.putByte("amplifier", (byte) this.amplifier);
		tag.putInt("duration", this.duration);
		tag.putBoolean("ambient", this.ambient);
		tag.putBoolean("show_particles", this.visible);
		tag.putBoolean("show_icon", this.showIcon);
		if (this.hiddenEffect != null) {
			tag.put("hidden_effect", this.hiddenEffect.save());
		}
		return tag;
	}

	/** Reads an instance saved by {@link #save()}; null when the effect id is not registered. */
	@Nullable
	public static MobEffectInstance load(CompoundTag tag) {
		ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
		if (id == null) {
			return null;
		}
		Optional<? extends Holder<MobEffect>> effect = BuiltInRegistries.MOB_EFFECT.getHolder(id);
		if (effect.isEmpty()) {
			return null;
		}
		MobEffectInstance hidden = tag.contains("hidden_effect", 10) ? load(tag.getCompound("hidden_effect")) : null;
		boolean visible = !tag.contains("show_particles", 1) || tag.getBoolean("show_particles");
		boolean showIcon = tag.contains("show_icon", 1) ? tag.getBoolean("show_icon") : visible;
		return new MobEffectInstance(effect.get(), tag.getInt("duration"), tag.getByte("amplifier") & 0xFF,
				tag.getBoolean("ambient"), visible, showIcon, hidden);
	}

	@Override
	public int compareTo(MobEffectInstance other) {
		// This order is not Minecraft's. There, when either duration is at most 32147 and the two
		// are not both ambient, instances compare by ambient (false first), then infinite duration
		// (false first), then duration, then color. Otherwise they compare by ambient and then
		// color, and amplifier is never compared.
		if ((this.duration <= 32147 && other.duration <= 32147) && this.ambient == other.ambient) {
			int byColor = Integer.compare(this.effect.value().getColor(), other.effect.value().getColor());
			return byColor != 0 ? byColor : Integer.compare(this.amplifier, other.amplifier);
		}
		return Boolean.compare(this.ambient, other.ambient) != 0 ? Boolean.compare(this.ambient, other.ambient) : Integer.compare(this.duration, other.duration);
	}
}
