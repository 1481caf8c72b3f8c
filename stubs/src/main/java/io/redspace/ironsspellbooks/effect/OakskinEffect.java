// Stand-in for Iron's Spellbooks' OakskinEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

import net.minecraft.world.effect.MobEffectCategory;

/** Oakskin: a share of incoming damage is taken off, growing with the level. */
public class OakskinEffect extends MagicMobEffect {
	public OakskinEffect(MobEffectCategory category, int color) {
		super(category, color);
	}

	/** The share of damage taken off at this level: 5% per level. */
	public static float getReductionAmount(int level) {
		return 0.05f * level;
	}
}
