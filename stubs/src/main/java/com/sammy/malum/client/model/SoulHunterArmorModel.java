// Stand-in for Malum's SoulHunterArmorModel: only what this mod calls.
package com.sammy.malum.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class SoulHunterArmorModel extends MalumArmorModel {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("malum", "soul_hunter_armor"), "main");

	public SoulHunterArmorModel(ModelPart root) {
		super(root);
	}
}
