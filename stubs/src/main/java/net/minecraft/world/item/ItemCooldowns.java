// Stand-in for Minecraft's ItemCooldowns: a player's per-item cooldowns.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Each item on cooldown until a tick; the owner's tick() advances the clock. */
public class ItemCooldowns {
	private final Map<Item, ItemCooldowns.CooldownInstance> cooldowns = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		return this.getCooldownPercent(item, 0.0F) > 0.0F;
	}

	/** The share of the cooldown still left (1 just started, 0 over). */
	public float getCooldownPercent(Item item, float partialTicks) {
		ItemCooldowns.CooldownInstance cooldown = this.cooldowns.get(item);
		if (cooldown != null) {
			float total = (float) (cooldown.endTime - cooldown.startTime);
			float left = (float) cooldown.endTime - ((float) this.tickCount + partialTicks);
			return Math.max(0.0F, Math.min(1.0F, left / total));
		}
		return 0.0F;
	}

	public void tick() {
		this.tickCount++;
		this.cooldowns.entrySet().removeIf(entry -> entry.getValue().endTime <= this.tickCount);
	}

	public void addCooldown(Item item, int ticks) {
		this.cooldowns.put(item, new ItemCooldowns.CooldownInstance(this.tickCount, this.tickCount + ticks));
		this.onCooldownStarted(item, ticks);
	}

	public void removeCooldown(Item item) {
		this.cooldowns.remove(item);
		this.onCooldownEnded(item);
	}

	protected void onCooldownStarted(Item item, int ticks) {
	}

	protected void onCooldownEnded(Item item) {
	}

	record CooldownInstance(int startTime, int endTime) {
	}
}
