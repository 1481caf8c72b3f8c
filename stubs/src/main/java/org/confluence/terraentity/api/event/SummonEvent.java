// Stand-in for Terra Entity's SummonEvent: only what this mod calls.
package org.confluence.terraentity.api.event;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

/** Posted when a player summons something with an item. */
public abstract class SummonEvent extends Event {
	private final Player player;
	private final ItemStack stack;
	private final EntityType<?> entityType;

	protected SummonEvent(Player player, ItemStack stack, EntityType<?> entityType) {
		this.player = player;
		this.stack = stack;
		this.entityType = entityType;
	}

	public Player getPlayer() {
		return player;
	}

	public ItemStack getStack() {
		return stack;
	}

	public EntityType<?> getEntityType() {
		return entityType;
	}

	/** Before the summon happens. */
	public static class Pre extends SummonEvent {
		public Pre(Player player, ItemStack stack, EntityType<?> entityType) {
			super(player, stack, entityType);
		}
	}
}
