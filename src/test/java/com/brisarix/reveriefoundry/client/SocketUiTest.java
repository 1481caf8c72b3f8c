/*
 * Exercises the socket editor opened with a key press, and the socketable tooltips. A key press is
 * simulated on the client, processed by one client tick, then delivered to the matching server
 * player, which opens a menu. The menu's root column holds a label with the weapon's name,
 * followed by an element whose first child is an item slot. That slot exposes the handler used for
 * the socket inserts. The tests check that inserts are accepted or rejected per item, that
 * slot-change events are posted, and that saved socket data encodes items by registry name.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.core.data.SocketData;
import com.brisarix.reveriefoundry.handler.SocketSlotChangedEvent;
import com.brisarix.reveriefoundry.registry.RFDataComponents;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.lowdragmc.lowdraglib2.gui.factory.PlayerUIMenuType;
import com.lowdragmc.lowdraglib2.gui.ui.UIElement;
import com.lowdragmc.lowdraglib2.gui.ui.elements.ItemSlot;
import com.lowdragmc.lowdraglib2.gui.ui.elements.Label;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.Test;

class SocketUiTest {
	@Test
	void socketKeyOpensTheEditorOfTheMainHandWeaponAndSlotChangesArePosted() {
		ServerPlayer player = TestHost.player("SocketKey");
		ItemStack weapon = new ItemStack(RFItems.GALE_SPINNER.gearItem());
		player.setItemInHand(InteractionHand.MAIN_HAND, weapon);
		// The press opens the editor for the stack held in the main hand.
		pressSocketKey("SocketKey", player);
		List<UIElement> column = PlayerUIMenuType.getOpenUI(player).getUI().getRoot().getChildren();
		assertEquals(weapon.getHoverName().getString(), ((Label) column.get(0)).getText());
		// The second element of the column holds three children.
		assertEquals(3, column.get(1).getChildren().size());

		IItemHandler handler = socket(player);
		// insertItem returns the remainder, so getting all 64 back means dirt is rejected
		// entirely.
		assertEquals(64, handler.insertItem(0, new ItemStack(Items.DIRT, 64), false).getCount());
		// One of the two diamonds comes back, so the slot holds a single item.
		assertEquals(1, handler.insertItem(1, new ItemStack(Items.DIAMOND, 2), false).getCount());
		List<SocketSlotChangedEvent> posted = new ArrayList<>();
		Consumer<SocketSlotChangedEvent> listener = posted::add;
		// The listener is registered only after the slot 1 insert, so that change falls outside
		// the window. The window covers just the slot 2 insert and the second key press, which
		// yields exactly one event, for slot 2.
		NeoForge.EVENT_BUS.addListener(SocketSlotChangedEvent.class, listener);
		handler.insertItem(2, new ItemStack(Items.DIAMOND), false);
		// After this second press, the handler read back from the open UI still reports diamonds
		// in slots 1 and 2.
		pressSocketKey("SocketKey", player);
		NeoForge.EVENT_BUS.unregister(listener);
		assertEquals(1, posted.size());
		assertEquals(2, posted.get(0).getSlot());
		assertEquals(Items.DIAMOND, posted.get(0).getNewItem().getItem());
		assertEquals(Items.DIAMOND, socket(player).getStackInSlot(1).getItem());
		assertEquals(Items.DIAMOND, socket(player).getStackInSlot(2).getItem());
		// Saved by name, so a changed set of registered items reads the same sockets back.
		SocketData saved = player.getMainHandItem().get(RFDataComponents.SOCKET_DATA.get());
		// The encoded JSON must contain the quoted item id.
		assertTrue(RFDataComponents.SOCKET_DATA.get().codecOrThrow().encodeStart(JsonOps.INSTANCE, saved).getOrThrow().toString().contains("\"minecraft:diamond\""));
	}

	@Test
	void socketKeyWithNoGearInHandOpensNothing() {
		ServerPlayer player = TestHost.player("SocketBare");
		// With an empty main hand the press opens no UI and only sends a chat message carrying the
		// translation key.
		pressSocketKey("SocketBare", player);
		assertNull(PlayerUIMenuType.getOpenUI(player));
		assertTrue(player.connection.getSentPackets(ClientboundSystemChatPacket.class).toString().contains("message.reveriefoundry.not_silent_gear"));
	}

	@Test
	void socketableItemsTellWhatTheyDoAndOthersAreLeftAlone() {
		ClientHost.join("Tooltip");
		String name = Items.DIAMOND.getDescription().getString();
		String description = text("tooltip.reveriefoundry.diamond.description");
		String socketable = "[" + text("tooltip.reveriefoundry.socketable") + "]";
		// Without the key held, a socketable item shows its name, a description, the hold-key
		// hint, and the bracketed socketable tag, in that order.
		assertEquals(List.of(name, description, text("tooltip.reveriefoundry.hold_key_hint"), socketable), lines(Items.DIAMOND));
		// With left Alt held, the hint line disappears and the other lines keep their order. The
		// finally block releases the key so later tooltip reads are not affected.
		InputConstants.setKeyDown(InputConstants.KEY_LALT, true);
		try {
			assertEquals(List.of(name, description, socketable), lines(Items.DIAMOND));
		} finally {
			InputConstants.setKeyDown(InputConstants.KEY_LALT, false);
		}
		// Dirt gets nothing beyond its name.
		assertEquals(List.of(Items.DIRT.getDescription().getString()), lines(Items.DIRT));
	}

	private static IItemHandler socket(ServerPlayer player) {
		// Takes the item slot at the first child of the second column element and returns its
		// handler. This throws if no UI is open.
		return ((ItemSlot) PlayerUIMenuType.getOpenUI(player).getUI().getRoot().getChildren().get(1).getChildren().get(0)).getHandler();
	}

	/**
	 * The order matters: join the client as the named player, queue a click on the socket key,
	 * tick the client so the click is handled, then deliver the client's outgoing packets to the
	 * given server player.
	 */
	private static void pressSocketKey(String name, ServerPlayer serverPlayer) {
		ClientHost.join(name);
		KeyMapping.click(KeyBindings.OPEN_SOUL_UI_KEY.getKey());
		Minecraft.getInstance().tick();
		ClientHost.deliverTo(serverPlayer);
	}

	private static String text(String key) {
		return Component.translatable(key).getString();
	}

	private static List<String> lines(Item item) {
		// Tooltip lines are read with an empty context, no player and the normal flag, then
		// flattened to plain strings.
		return new ItemStack(item).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).stream().map(Component::getString).toList();
	}
}
