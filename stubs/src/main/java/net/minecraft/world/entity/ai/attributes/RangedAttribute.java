// Stand-in for net.minecraft.world.entity.ai.attributes.RangedAttribute: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute {
}
