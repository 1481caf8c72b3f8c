// Stand-in for net.neoforged.neoforge.client.event.ModelEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

import java.util.Collections;
import java.util.Set;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ModelEvent extends Event {
	protected ModelEvent() {
	}

	/**
	 * Posted on the mod bus while models load, to ask for extra models that no block or item names.
	 */
	public static class RegisterAdditional extends ModelEvent implements IModBusEvent {
		private final Set<ModelResourceLocation> models;

		public RegisterAdditional(Set<ModelResourceLocation> models) {
			this.models = models;
		}

		/**
		 * Only standalone models can be asked for this way.
		 */
		public void register(ModelResourceLocation model) {
			if (!ModelResourceLocation.STANDALONE_VARIANT.equals(model.variant())) {
				throw new IllegalArgumentException("Side-loaded models must use the '" + ModelResourceLocation.STANDALONE_VARIANT + "' variant");
			}
			this.models.add(model);
		}

		public Set<ModelResourceLocation> getModels() {
			return Collections.unmodifiableSet(this.models);
		}
	}
}
