// Stand-in for Malum's MalignantStrongholdArmorModel: only what this mod calls.
package com.sammy.malum.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public class MalignantStrongholdArmorModel extends MalumArmorModel {
	public static final ModelLayerLocation LAYER = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("malum", "malignant_stronghold_armor"), "main");

	public MalignantStrongholdArmorModel(ModelPart root) {
		super(root);
	}
}
