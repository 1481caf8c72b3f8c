// Stand-in for Minecraft's BuiltInRegistries: only what this mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

/**
 * The built-in registries, each also listed in {@link #REGISTRY} under its key. They start empty:
 * the classes holding vanilla entries (Items, MobEffects, ...) register them when they load, and
 * the mod's DeferredRegisters add theirs at the registry events.
 */
public final class BuiltInRegistries {
	public static final ResourceKey<Registry<Registry<?>>> ROOT_REGISTRY_KEY = ResourceKey.createRegistryKey(Registry.ROOT_REGISTRY_NAME);
	public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ROOT_REGISTRY_KEY);

	/**
	 * Only these ten registries besides the root exist in this stub, where the game defines many
	 * more built-in registries.
	 */
	public static final DefaultedRegistry<Item> ITEM = registerDefaulted(Registries.ITEM, "minecraft:air");
	public static final DefaultedRegistry<Block> BLOCK = registerDefaulted(Registries.BLOCK, "minecraft:air");
	public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = registerDefaulted(Registries.ENTITY_TYPE, "minecraft:pig");
	public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT);
	public static final Registry<Attribute> ATTRIBUTE = registerSimple(Registries.ATTRIBUTE);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = registerSimple(Registries.PARTICLE_TYPE);
	public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
	public static final Registry<Potion> POTION = registerSimple(Registries.POTION);
	public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = registerSimple(Registries.DATA_COMPONENT_TYPE);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.CREATIVE_MODE_TAB);

	private BuiltInRegistries() {
	}

	private static <T> Registry<T> registerSimple(ResourceKey<Registry<T>> key) {
		return internalRegister(key, new MappedRegistry<>(key));
	}

	private static <T> DefaultedRegistry<T> registerDefaulted(ResourceKey<Registry<T>> key, String defaultId) {
		return internalRegister(key, new DefaultedMappedRegistry<>(defaultId, key));
	}

	@SuppressWarnings("unchecked")
	private static <T, R extends Registry<T>> R internalRegister(ResourceKey<Registry<T>> key, R registry) {
		Registry.register((Registry<Registry<?>>) REGISTRY, (ResourceKey<Registry<?>>) (ResourceKey<?>) ResourceKey.create(ROOT_REGISTRY_KEY, key.location()), registry);
		return registry;
	}

	/** The built-in registry with this key, or null. */
	@SuppressWarnings("unchecked")
	public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
		return (Registry<T>) REGISTRY.get(key.location());
	}
}
