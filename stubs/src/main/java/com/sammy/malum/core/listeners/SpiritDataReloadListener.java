// Stand-in for Malum's spirit data reload listener: only what this mod calls.
package com.sammy.malum.core.listeners;

import com.sammy.malum.core.systems.spirit.EntitySpiritDropData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** The loaded spirit data, by entity type id. */
public class SpiritDataReloadListener {
	public static final Map<ResourceLocation, EntitySpiritDropData> SPIRIT_DATA = new HashMap<>();
}
