// Stand-in for Silent Gear's GearType: only what this mod calls.
package net.silentchaos512.gear.api.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ItemAbility;
import net.silentchaos512.gear.api.property.GearPropertyGroup;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * A kind of gear (sword, pickaxe, helmet, ...). Gear types form a tree: each type but the root
 * has a parent, and a type that does not set a value takes its parent's. Gear types are entries of
 * {@link SgRegistries#GEAR_TYPE}.
 */
public final class GearType {
	@Nullable
	private final GearType parent;
	@Nullable
	private final Supplier<NumberProperty> durabilityStat;
	private final float armorDurabilityMultiplier;
	private final Set<ItemAbility> toolActions;
	private final List<GearPropertyGroup> relevantPropertyGroups;

	private GearType(Builder builder) {
		this.parent = builder.parent != null ? builder.parent.get() : null;
		this.durabilityStat = builder.durabilityStat != null ? builder.durabilityStat : parent != null ? parent.durabilityStat : null;
		this.armorDurabilityMultiplier = builder.armorDurabilityMultiplier != null ? builder.armorDurabilityMultiplier
				: parent != null ? parent.armorDurabilityMultiplier : 1f;
		this.toolActions = builder.toolActions != null ? Set.copyOf(builder.toolActions) : parent != null ? parent.toolActions : Set.of();
		this.relevantPropertyGroups = builder.relevantPropertyGroups != null ? List.copyOf(builder.relevantPropertyGroups)
				: parent != null ? parent.relevantPropertyGroups : List.of();
	}

	@Nullable
	public GearType getParent() {
		return parent;
	}

	/** The registry id, or null while unregistered. */
	@Nullable
	public ResourceLocation getId() {
		return SgRegistries.GEAR_TYPE.getKey(this);
	}

	/** The property gear of this type uses as its durability, or null for types without one. */
	@Nullable
	public Supplier<NumberProperty> durabilityStat() {
		return durabilityStat;
	}

	/** Multiplies an armor piece's durability property into its max damage; also the repair modifier. */
	public float armorDurabilityMultiplier() {
		return armorDurabilityMultiplier;
	}

	public Set<ItemAbility> toolActions() {
		return toolActions;
	}

	public List<GearPropertyGroup> relevantPropertyGroups() {
		return relevantPropertyGroups;
	}

	public boolean canPerformAction(ItemAbility action) {
		return toolActions.contains(action);
	}

	/** True if this type is the given type or descends from it. */
	public boolean matches(GearType type) {
		for (GearType t = this; t != null; t = t.parent) {
			if (t == type) {
				return true;
			}
		}
		return false;
	}

	public Component getDisplayName() {
		ResourceLocation id = getId();
		return Component.translatable(id != null ? "gearType." + id.getNamespace() + "." + id.getPath() : "gearType.unknown");
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return "GearType[" + (id != null ? id : "unregistered") + "]";
	}

	public static final class Builder {
		@Nullable
		private final Supplier<GearType> parent;
		@Nullable
		private Supplier<NumberProperty> durabilityStat;
		@Nullable
		private Float armorDurabilityMultiplier;
		@Nullable
		private Set<ItemAbility> toolActions;
		@Nullable
		private List<GearPropertyGroup> relevantPropertyGroups;

		private Builder(@Nullable Supplier<GearType> parent) {
			this.parent = parent;
		}

		/** A builder for a type under the given parent. */
		public static Builder of(Supplier<GearType> parent) {
			return new Builder(parent);
		}

		/** A builder for a type without a parent (the root of the tree). */
		public static Builder root() {
			return new Builder(null);
		}

		public Builder durabilityStat(Supplier<NumberProperty> durabilityStat) {
			this.durabilityStat = durabilityStat;
			return this;
		}

		public Builder armorDurabilityMultiplier(float multiplier) {
			this.armorDurabilityMultiplier = multiplier;
			return this;
		}

		public Builder toolActions(ItemAbility... actions) {
			this.toolActions = new LinkedHashSet<>(Arrays.asList(actions));
			return this;
		}

		public Builder toolActions(Set<ItemAbility> actions) {
			this.toolActions = new LinkedHashSet<>(actions);
			return this;
		}

		public Builder relevantPropertyGroups(GearPropertyGroup... groups) {
			this.relevantPropertyGroups = new ArrayList<>(Arrays.asList(groups));
			return this;
		}

		public GearType build() {
			return new GearType(this);
		}
	}
}
