/*
 * Checks that tooltip lines handed out during JadeTooltipRegisterEvent reach the matching block,
 * and that an id naming no block adds nothing anywhere.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.client.jade.JadeTooltipRegisterEvent;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;
import standin.Plugins;

class JadeTest {
	@Test
	void blocksGetTheLineListenersGiveThemAtRegistration() {
		TestHost.server();
		Consumer<JadeTooltipRegisterEvent> listener = event -> {
			event.getProvider().addTooltip("minecraft:iron_ore", "tooltip.jadetest.iron");
			event.getProvider().addTooltip("minecraft:no_such_block", "tooltip.jadetest.none");
		};
		NeoForge.EVENT_BUS.addListener(listener);
		// The listener is on the bus only while the plugins load, the point at which the register
		// event is fired.
		Plugins.load(TestHost.launcher());
		NeoForge.EVENT_BUS.unregister(listener);
		// Only the iron ore line arrives; the line for the unknown id is dropped.
		assertEquals(List.of("tooltip.jadetest.iron"), lines(Blocks.IRON_ORE));
		// Stone was given no line, so its list is empty.
		assertEquals(List.of(), lines(Blocks.STONE));
	}

	private static List<String> lines(Block block) {
		return Plugins.jade.tooltipFor(block::defaultBlockState, null).stream().map(Component::getString).toList();
	}
}
