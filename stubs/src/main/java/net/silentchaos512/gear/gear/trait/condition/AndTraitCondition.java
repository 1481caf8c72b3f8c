// Stand-in for Silent Gear's AndTraitCondition: only what this mod calls.
package net.silentchaos512.gear.gear.trait.condition;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.silentchaos512.gear.api.property.ComputeContext;
import net.silentchaos512.gear.api.traits.ITraitCondition;

/**
 * Holds when all of its child conditions hold.
 */
public class AndTraitCondition implements ITraitCondition {
	private final List<ITraitCondition> children;

	public AndTraitCondition(ITraitCondition... children) {
		this.children = List.of(children);
	}

	public List<ITraitCondition> getChildren() {
		return children;
	}

	@Override
	public boolean matches(ComputeContext context) {
		for (ITraitCondition child : children) {
			if (!child.matches(context)) {
				return false;
			}
		}
		return true;
	}

	/** The children's texts joined with " & ". */
	@Override
	public Component getDisplayText() {
		MutableComponent text = Component.empty();
		for (int i = 0; i < children.size(); i++) {
			if (i > 0) {
				text = text.append(" & ");
			}
			text = text.append(children.get(i).getDisplayText());
		}
		return text;
	}
}
