// Stand-in for net.minecraft.tags.DamageTypeTags: only what this mod calls.
package net.minecraft.tags;

public class DamageTypeTags {
}
