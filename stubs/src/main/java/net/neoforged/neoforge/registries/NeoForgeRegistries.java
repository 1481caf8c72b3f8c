// Stand-in for NeoForge's NeoForgeRegistries: the registries NeoForge adds (only attachment types
// here), listed in BuiltInRegistries.REGISTRY like the vanilla ones.
package net.neoforged.neoforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.attachment.AttachmentType;

public class NeoForgeRegistries {
	public static final Registry<AttachmentType<?>> ATTACHMENT_TYPES = addToRoot(Keys.ATTACHMENT_TYPES, new MappedRegistry<>(Keys.ATTACHMENT_TYPES));

	public static final class Keys {
		public static final ResourceKey<Registry<AttachmentType<?>>> ATTACHMENT_TYPES = key("attachment_types");

		private static <T> ResourceKey<Registry<T>> key(String name) {
			return ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", name));
		}

		private Keys() {
		}
	}

	/** Puts a registry into the root registry unless one with its key is there already. */
	@SuppressWarnings("unchecked")
	static <T, R extends Registry<T>> R addToRoot(ResourceKey<? extends Registry<T>> key, R registry) {
		Registry<Registry<?>> root = BuiltInRegistries.REGISTRY;
		if (!root.containsKey(key.location())) {
			Registry.register(root, (ResourceKey<Registry<?>>) (ResourceKey<?>) ResourceKey.create(BuiltInRegistries.ROOT_REGISTRY_KEY, key.location()), registry);
		}
		return registry;
	}

	/** Loads this class, so its registries are in the root registry. */
	static void init() {
	}

	private NeoForgeRegistries() {
	}
}
