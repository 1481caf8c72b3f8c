// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeSupplier: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
}
