// Stand-in for net.minecraft.client.model.geom.EntityModelSet: the model layers the client knows.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Each layer is baked fresh on every request from what was registered for it. Asking for a layer
 * nobody registered throws, as in the game.
 */
public class EntityModelSet {
	private final Map<ModelLayerLocation, Supplier<ModelPart>> roots = new ConcurrentHashMap<>();

	public ModelPart bakeLayer(ModelLayerLocation layer) {
		Supplier<ModelPart> root = this.roots.get(layer);
		if (root == null) {
			throw new IllegalArgumentException("No model for layer " + layer);
		}
		return root.get();
	}

	/**
	 * Registers how to build a layer, as the layer-definition event does in the game.
	 */
	public void register(ModelLayerLocation layer, Supplier<ModelPart> root) {
		this.roots.put(layer, root);
	}

	public boolean hasLayer(ModelLayerLocation layer) {
		return this.roots.containsKey(layer);
	}
}
