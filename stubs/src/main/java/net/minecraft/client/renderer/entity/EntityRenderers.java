// Stand-in for net.minecraft.client.renderer.entity.EntityRenderers: the renderer provider of each
// entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

	public static synchronized <T extends Entity> void register(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
		PROVIDERS.put(entityType, provider);
	}

	@Nullable
	public static synchronized EntityRendererProvider<?> getProvider(EntityType<?> entityType) {
		return PROVIDERS.get(entityType);
	}

	/**
	 * Builds one renderer per registered type.
	 */
	public static synchronized Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
		// A provider that throws lets its exception out as is, unlike the game, which rethrows it
		// as an IllegalArgumentException naming the entity type.
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		return renderers;
	}
}
