// Stand-in for Iron's Spellbooks' DamageSources: only what this mod calls.
package io.redspace.ironsspellbooks.damage;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
	private static final Set<LivingEntity> IGNORE_NEXT_KNOCKBACK = Collections.newSetFromMap(new WeakHashMap<>());

	/** The damage type entry for the key, from the entity's level. */
	public static Holder<DamageType> getHolderFromResource(Entity entity, ResourceKey<DamageType> damageTypeResourceKey) {
		return entity.level().registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(damageTypeResourceKey);
	}

	/** Marks the entity so that the next hit it takes gives no knockback. */
	public static void ignoreNextKnockback(LivingEntity entity) {
		synchronized (IGNORE_NEXT_KNOCKBACK) {
			IGNORE_NEXT_KNOCKBACK.add(entity);
		}
	}

	/** True once after {@link #ignoreNextKnockback}: the mark is used up by asking. */
	public static boolean consumeIgnoreKnockback(LivingEntity entity) {
		synchronized (IGNORE_NEXT_KNOCKBACK) {
			return IGNORE_NEXT_KNOCKBACK.remove(entity);
		}
	}
}
