// Stand-in for net.neoforged.neoforge.client.event.ClientTickEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

/**
 * Posted on the game bus around each client tick: Pre before the client ticks, Post after.
 */
public abstract class ClientTickEvent extends Event {
	protected ClientTickEvent() {
	}

	public static class Pre extends ClientTickEvent {
		public Pre() {
		}
	}

	public static class Post extends ClientTickEvent {
		public Post() {
		}
	}
}
