// Stand-in for Silent Gear's GearRangedItemRenderer: only what this mod calls.
package net.silentchaos512.gear.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.util.GearData;

/**
 * Works out the texture layers of ranged gear (bows, crossbows): one layer per material of each
 * part, named silentgear:item/&lt;gear type&gt;/&lt;part type&gt;_&lt;material&gt;. The layers are
 * listed, not drawn.
 */
public class GearRangedItemRenderer {
	/** The texture layers of a gear stack, part by part. */
	public List<ResourceLocation> getLayers(ItemStack stack) {
		List<ResourceLocation> layers = new ArrayList<>();
		if (!(stack.getItem() instanceof GearItem item)) {
			return layers;
		}
		GearConstructionData construction = GearData.getConstruction(stack);
		for (PartInstance part : construction.parts()) {
			layers.addAll(getPartTextureLocations(item.getGearType(), part, construction));
		}
		return layers;
	}

	/** The texture layers of one part of gear of the given type. */
	public List<ResourceLocation> getPartTextureLocations(GearType gearType, PartInstance part, GearConstructionData construction) {
		List<ResourceLocation> textures = new ArrayList<>();
		ResourceLocation typeId = gearType.getId();
		ResourceLocation partTypeId = part.getType().getId();
		if (typeId == null || partTypeId == null) {
			return textures;
		}
		for (MaterialInstance material : part.getMaterials()) {
			ResourceLocation materialId = material.getId();
			String suffix = materialId != null ? materialId.getPath() : "generic";
			textures.add(ResourceLocation.fromNamespaceAndPath(typeId.getNamespace(),
					"item/" + typeId.getPath() + "/" + partTypeId.getPath() + "_" + suffix));
		}
		return textures;
	}
}
