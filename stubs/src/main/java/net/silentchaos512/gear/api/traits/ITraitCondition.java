// Stand-in for Silent Gear's ITraitCondition: only what this mod calls.
package net.silentchaos512.gear.api.traits;

import net.minecraft.network.chat.Component;
import net.silentchaos512.gear.api.property.ComputeContext;

/**
 * A condition a trait needs to be active on gear (a gear type, a material count, ...).
 */
public interface ITraitCondition {
	boolean matches(ComputeContext context);

	Component getDisplayText();
}
