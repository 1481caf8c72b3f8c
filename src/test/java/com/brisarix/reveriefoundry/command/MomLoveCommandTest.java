package com.brisarix.reveriefoundry.command;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.ReverieFoundry;
import com.brisarix.reveriefoundry.TestHost;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class MomLoveCommandTest {
	@Test
	void addAndRemoveAListedPlayer() {
		ServerPlayer player = TestHost.player("MomLoveAdd");
		CommandSourceStack console = TestHost.server().createCommandSourceStack();

		TestHost.command(console, "reveriefoundry momlove add MomLoveAdd");
		assertTrue(ReverieFoundry.getMomLoveHandler().isMomLovePlayer(player.getUUID()));

		TestHost.command(console, "reveriefoundry momlove remove MomLoveAdd");
		assertFalse(ReverieFoundry.getMomLoveHandler().isMomLovePlayer(player.getUUID()));
	}
}
