// Stand-in for net.minecraft.client.resources.model.ModelResourceLocation: only what this mod calls.
package net.minecraft.client.resources.model;

public class ModelResourceLocation {
}
