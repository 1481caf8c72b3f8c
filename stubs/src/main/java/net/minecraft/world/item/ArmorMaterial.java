// Stand-in for Minecraft's ArmorMaterial: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public record ArmorMaterial(
		Map<ArmorItem.Type, Integer> defense,
		int enchantmentValue,
		Holder<SoundEvent> equipSound,
		Supplier<Ingredient> repairIngredient,
		List<ArmorMaterial.Layer> layers,
		float toughness,
		float knockbackResistance) {

	public int getDefense(ArmorItem.Type type) {
		return this.defense.getOrDefault(type, 0);
	}

	/** One texture layer of the worn armour. */
	public static final class Layer {
		private final ResourceLocation assetName;
		private final String suffix;
		private final boolean dyeable;
		private final ResourceLocation innerTexture;
		private final ResourceLocation outerTexture;

		public Layer(ResourceLocation assetName, String suffix, boolean dyeable) {
			this.assetName = assetName;
			this.suffix = suffix;
			this.dyeable = dyeable;
			this.innerTexture = this.resolveTexture(true);
			this.outerTexture = this.resolveTexture(false);
		}

		public Layer(ResourceLocation assetName) {
			this(assetName, "", false);
		}

		private ResourceLocation resolveTexture(boolean innerModel) {
			return ResourceLocation.fromNamespaceAndPath(this.assetName.getNamespace(),
					"textures/models/armor/" + this.assetName.getPath() + "_layer_" + (innerModel ? 2 : 1) + this.suffix + ".png");
		}

		public ResourceLocation texture(boolean innerModel) {
			return innerModel ? this.innerTexture : this.outerTexture;
		}

		public boolean dyeable() {
			return this.dyeable;
		}

		public ResourceLocation assetName() {
			return this.assetName;
		}

		public String suffix() {
			return this.suffix;
		}
	}
}
