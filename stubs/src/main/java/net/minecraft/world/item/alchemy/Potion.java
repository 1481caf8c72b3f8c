// Stand-in for Minecraft's Potion: only what this mod calls.
package net.minecraft.world.item.alchemy;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
	@Nullable
	private final String name;
	private final List<MobEffectInstance> effects;

	public Potion(MobEffectInstance... effects) {
		this(null, effects);
	}

	public Potion(@Nullable String name, MobEffectInstance... effects) {
		this.name = name;
		this.effects = List.of(effects);
	}

	/**
	 * The translation key of a potion item: the prefix and the potion's own name, or else the path of
	 * its registry id, or "empty".
	 */
	public static String getName(Optional<Holder<Potion>> potion, String prefix) {
		if (potion.isPresent()) {
			String name = potion.get().value().name;
			if (name != null) {
				return prefix + name;
			}
		}
		String path = potion.flatMap(Holder::unwrapKey).map(key -> key.location().getPath()).orElse("empty");
		return prefix + path;
	}

	public List<MobEffectInstance> getEffects() {
		return this.effects;
	}
}
