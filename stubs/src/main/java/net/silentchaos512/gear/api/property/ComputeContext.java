// Stand-in for Silent Gear's ComputeContext: only what this mod calls.
package net.silentchaos512.gear.api.property;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.gear.part.PartInstance;

/**
 * What a property computation looks at: the gear stack, its gear type and its parts.
 */
public record ComputeContext(ItemStack gear, GearType gearType, List<PartInstance> parts) {
}
