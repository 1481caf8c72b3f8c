// Stand-in for net.minecraft.world.entity.ai.attributes.Attributes: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
}
