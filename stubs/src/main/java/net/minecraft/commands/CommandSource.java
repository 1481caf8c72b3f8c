// Stand-in for Minecraft's CommandSource: only what this mod calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

/** Where command feedback goes (the console, a player, ...). */
public interface CommandSource {
	CommandSource NULL = new CommandSource() {
		@Override
		public void sendSystemMessage(Component message) {
		}

		@Override
		public boolean acceptsSuccess() {
			return false;
		}

		@Override
		public boolean acceptsFailure() {
			return false;
		}

		@Override
		public boolean shouldInformAdmins() {
			return false;
		}
	};

	void sendSystemMessage(Component message);

	boolean acceptsSuccess();

	boolean acceptsFailure();

	boolean shouldInformAdmins();

	default boolean alwaysAccepts() {
		return false;
	}
}
