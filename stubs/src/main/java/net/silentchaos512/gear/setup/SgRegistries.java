// Stand-in for Silent Gear's SgRegistries: only what this mod calls.
package net.silentchaos512.gear.setup;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * Silent Gear's registries. Gear types, gear properties and part types are registered in code
 * (Silent Gear's own entries when this class loads, other mods' through their DeferredRegisters);
 * traits and materials are data, registered by whoever loads them.
 */
public final class SgRegistries {
	public static final ResourceKey<Registry<GearType>> GEAR_TYPE_KEY = ResourceKey.createRegistryKey(SilentGear.getId("gear_type"));
	public static final ResourceKey<Registry<GearProperty<?, ?>>> GEAR_PROPERTY_KEY = ResourceKey.createRegistryKey(SilentGear.getId("gear_property"));
	public static final ResourceKey<Registry<PartType>> PART_TYPE_KEY = ResourceKey.createRegistryKey(SilentGear.getId("part_type"));
	public static final ResourceKey<Registry<Trait>> TRAIT_KEY = ResourceKey.createRegistryKey(SilentGear.getId("trait"));
	public static final ResourceKey<Registry<Material>> MATERIAL_KEY = ResourceKey.createRegistryKey(SilentGear.getId("material"));

	public static final Registry<GearType> GEAR_TYPE = new MappedRegistry<>(GEAR_TYPE_KEY);
	public static final Registry<GearProperty<?, ?>> GEAR_PROPERTY = new MappedRegistry<>(GEAR_PROPERTY_KEY);
	public static final Registry<PartType> PART_TYPE = new MappedRegistry<>(PART_TYPE_KEY);
	public static final Registry<Trait> TRAIT = new MappedRegistry<>(TRAIT_KEY);
	public static final MaterialRegistry MATERIAL = new MaterialRegistry(MATERIAL_KEY);

	static {
		// Silent Gear's own entries, so the registries hold them whichever class is touched first.
		PartTypes.bootstrap();
		GearProperties.bootstrap();
		GearTypes.bootstrap();
		SgItems.bootstrap();
	}

	private SgRegistries() {
	}

	/** Registers a value under an id and returns it. */
	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		return Registry.register(registry, id, value);
	}

	/** The material registry: a registry that can also list its visible materials. */
	public static final class MaterialRegistry extends MappedRegistry<Material> {
		public MaterialRegistry(ResourceKey<? extends Registry<Material>> key) {
			super(key);
		}

		/** The registered materials in registration order; hidden ones only if includeHidden. */
		public List<Material> getValues(boolean includeHidden) {
			List<Material> result = new ArrayList<>();
			for (Material material : this) {
				if (includeHidden || !material.isHidden()) {
					result.add(material);
				}
			}
			return result;
		}
	}
}
