// Stand-in for Minecraft's AttributeModifier: only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

/**
 * One change to an attribute: an id (one modifier per id on an attribute instance), an amount and
 * how the amount is applied.
 */
public record AttributeModifier(ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	public boolean is(ResourceLocation id) {
		return id.equals(this.id);
	}

	public enum Operation {
		/** Added to the base value. */
		ADD_VALUE("add_value", 0),
		/** The base (after ADD_VALUE) times the amount is added. */
		ADD_MULTIPLIED_BASE("add_multiplied_base", 1),
		/** The running total is multiplied by (1 + amount). */
		ADD_MULTIPLIED_TOTAL("add_multiplied_total", 2);

		private final String name;
		private final int id;

		Operation(String name, int id) {
			this.name = name;
			this.id = id;
		}

		public int id() {
			return this.id;
		}

		public String getSerializedName() {
			return this.name;
		}

		public static AttributeModifier.Operation byId(int id) {
			for (AttributeModifier.Operation operation : values()) {
				if (operation.id == id) {
					return operation;
				}
			}
			throw new IllegalArgumentException("No operation with id " + id);
		}
	}
}
