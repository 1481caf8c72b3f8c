// Stand-in for Malum's geas soul data: only what this mod calls.
package com.sammy.malum.common.data.attachment.soul_data;

import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;
import com.sammy.malum.registry.common.MalumAttributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;

/** The geas an entity carries (at most one of each kind) and the items that grant them. */
public class GeasSoulData {
	private final List<GeasEffect> geasEffects = new ArrayList<>();
	private final List<ItemStack> geasItems = new ArrayList<>();
	private final Map<GeasEffectType, GeasEffect> byType = new LinkedHashMap<>();
	private boolean dirty;

	public List<GeasEffect> getGeasEffects() {
		return geasEffects;
	}

	public List<ItemStack> getGeasItems() {
		return geasItems;
	}

	public boolean hasGeasEffect(GeasEffectType type) {
		return byType.containsKey(type);
	}

	/** Adds the geas unless the entity already has one of this kind. */
	public boolean addGeasEffect(GeasEffectType type) {
		if (hasGeasEffect(type)) {
			return false;
		}
		GeasEffect effect = type.createEffect();
		geasEffects.add(effect);
		byType.put(type, effect);
		dirty = true;
		return true;
	}

	/** Adds the geas only while the entity holds fewer than its geas limit. */
	public boolean tryAddGeasEffect(LivingEntity entity, GeasEffectType type) {
		AttributeInstance limit = entity.getAttribute(MalumAttributes.GEAS_LIMIT);
		double max = limit != null ? limit.getValue() : 1.0D;
		if (geasEffects.size() >= max) {
			return false;
		}
		return addGeasEffect(type);
	}

	public boolean removeGeasEffect(GeasEffectType type) {
		GeasEffect effect = byType.remove(type);
		if (effect == null) {
			return false;
		}
		geasEffects.remove(effect);
		dirty = true;
		return true;
	}

	public boolean isDirty() {
		return dirty;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/** Rebuilds the by-kind lookup from the effect list and clears the dirty mark. */
	public void updateCaches(LivingEntity entity) {
		byType.clear();
		for (GeasEffect effect : geasEffects) {
			byType.putIfAbsent(effect.type, effect);
		}
		dirty = false;
	}
}
