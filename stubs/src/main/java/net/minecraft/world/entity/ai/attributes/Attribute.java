// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
