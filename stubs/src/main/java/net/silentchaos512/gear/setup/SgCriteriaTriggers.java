// Stand-in for Silent Gear's SgCriteriaTriggers: only what this mod calls.
package net.silentchaos512.gear.setup;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.silentchaos512.gear.SilentGear;

/**
 * Silent Gear's advancement triggers. A trigger records which players set it off, in order.
 */
public final class SgCriteriaTriggers {
	public static final RegisteredEntry<SimpleTrigger> DAMAGE_FACTOR_CHANGE = new RegisteredEntry<>(SilentGear.getId("damage_factor_change"),
			new SimpleTrigger());

	private SgCriteriaTriggers() {
	}

	/** A trigger with no conditions. */
	public static final class SimpleTrigger {
		private final List<UUID> triggeredBy = new ArrayList<>();

		public void trigger(ServerPlayer player) {
			synchronized (triggeredBy) {
				triggeredBy.add(player.getUUID());
			}
		}

		/** The players that set the trigger off, oldest first. */
		public List<UUID> getTriggeredBy() {
			synchronized (triggeredBy) {
				return List.copyOf(triggeredBy);
			}
		}
	}
}
