/*
 * Client-side interface tests on a launched client: the compass structure list and search field
 * sized from the current screen, the attribute screen's name filter and null handling in the
 * matching helpers, the anvil screen's tooltip preview, a Lootr shulker's glow, and a check that
 * two render mixins are absent. Tests that set Minecraft.screen or the static name box clear them
 * in finally because both are shared across tests.
 */
package com.brisarix.reveriefoundry.machines;

import static net.minecraft.client.gui.GuiGraphics.Drawn.Kind.ITEM;
import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.client.renderer.LootGlowManager;
import com.chaosthedude.explorerscompass.gui.StructureSearchList;
import com.chaosthedude.explorerscompass.gui.TransparentTextField;
import com.chen1335.apothicAttributesExtension.mixinHooks.AttributesGuiHooks;
import dev.shadowsoffire.apothic_attributes.client.AttributesGui;
import java.util.Arrays;
import java.util.List;
import me.towdium.jecharacters.utils.Match;
import me.towdium.pinin.utils.Accelerator;
import me.towdium.pinin.utils.IndexSet;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AnvilScreen;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import noobanidus.mods.lootr.common.block.entity.LootrShulkerBlockEntity;
import org.junit.jupiter.api.Test;

class InterfaceTest {
	private static AnvilScreen anvil(ServerPlayer player) {
		// The screen is initialised at 480 x 270, and the positions and widths in the tests below
		// are worked from that size.
		AnvilScreen screen = new AnvilScreen(new CraftingMenu(2, player.getInventory()), player.getInventory(), Component.empty());
		screen.init(Minecraft.getInstance(), 480, 270);
		return screen;
	}

	@Test
	void compassListAndSearchFieldFollowTheWindowWidth() {
		TestHost.launcher();
		Minecraft minecraft = Minecraft.getInstance();
		StructureSearchList list = new StructureSearchList(minecraft, 200, 200, 0, 20);
		TransparentTextField field = new TransparentTextField(minecraft.font, 0, 0, 50, 20, Component.empty());
		// The list and field take their size from the current screen, so the anvil is installed
		// first; at 480 wide the row width is expected to be 340, and the field becomes 240 wide
		// at x 120, which centres it: (480 - 240) / 2.
		minecraft.screen = anvil(TestHost.player("machines_compass"));
		try {
			assertEquals(340, list.getRowWidth());
			// Width and position are asserted only after a render call.
			field.render(new GuiGraphics(minecraft, new MultiBufferSource.BufferSource()), 0, 0, 0);
			assertEquals(240, field.getWidth());
			assertEquals(120, field.getX());
		} finally {
			minecraft.screen = null;
		}
	}

	@Test
	void attributeSearchFiltersByNameAndPinInGuardsNulls() {
		TestHost.launcher();
		String name = Component.translatable(Attributes.MAX_HEALTH.value().getDescriptionId()).getString();
		// The static hook's box holds the translated max-health name, so the screen's data must
		// contain that attribute alone.
		AttributesGuiHooks.nameBox = new EditBox(Minecraft.getInstance().font, 100, 20, Component.empty());
		AttributesGuiHooks.nameBox.setValue(name);
		try {
			AttributesGui gui = new AttributesGui(TestHost.player("machines_attributes"));
			assertEquals(List.of(Attributes.MAX_HEALTH), gui.getData().stream().map(i -> i.getAttribute()).toList());
		} finally {
			AttributesGuiHooks.nameBox = null;
		}

		// A null pattern must not match.
		assertFalse(Match.contains("abc", null, false));
		// An accelerator whose index sets are all null must survive search and check, and check on
		// the one-character text "a" returns false.
		Accelerator nullSets = new Accelerator() {
			@Override
			public IndexSet get(char c, int offset) {
				return null;
			}
		};
		nullSets.search("a");
		nullSets.provider(new Accelerator.Provider() {
			public boolean end(int i) {
				return i >= 1;
			}

			public char get(int i) {
				return 'a';
			}
		});
		assertFalse(nullSets.check(0, 0));
	}

	@Test
	void anvilTooltipPreviewIsTheHoveredAnvilSlotOnly() {
		TestHost.launcher();
		Minecraft minecraft = Minecraft.getInstance();
		ServerPlayer player = TestHost.player("machines_anvil");
		GuiGraphics graphics = new GuiGraphics(minecraft, new MultiBufferSource.BufferSource());
		ItemStack apple = new ItemStack(Items.GOLDEN_APPLE);
		AnvilScreen screen = anvil(player);
		minecraft.screen = screen;
		try {
			// Of the two tooltip calls, one with the anvil screen current and one with none, only
			// one may draw the apple as an item at the cursor offset by +12, -12, here (112, 88).
			screen.render(graphics, 0, 0, 0);
			graphics.renderTooltip(minecraft.font, apple, 100, 100);
			minecraft.screen = null;
			graphics.renderTooltip(minecraft.font, apple, 100, 100);
			assertEquals(1, graphics.drawn().stream().filter(d -> d.kind() == ITEM && d.x() == 112 && d.y() == 88 && d.item().is(Items.GOLDEN_APPLE)).count());

			minecraft.screen = screen;
			player.getInventory().setItem(0, new ItemStack(Items.DIAMOND_SWORD));
			// The mouse sits 9, 143 into the 176 x 166 panel centred in 480 x 270, which is over
			// hotbar slot 0: x = 152 + 9 = 161, y = 52 + 143 = 195. The sword there must be drawn
			// at (173, 183).
			int x = (480 - 176) / 2 + 9, y = (270 - 166) / 2 + 143;
			screen.render(graphics, x, y, 0);
			assertTrue(graphics.drawn().stream().anyMatch(d -> d.kind() == ITEM && d.x() == x + 12 && d.y() == y - 12 && d.item().is(Items.DIAMOND_SWORD)));
		} finally {
			minecraft.screen = null;
		}
	}

	@Test
	void lootrShulkerGlowsWhenMarked() {
		BlockPos pos = new BlockPos(5200, 64, 5200);
		LootrShulkerBlockEntity shulker = new LootrShulkerBlockEntity(null, pos, Blocks.STONE.defaultBlockState());
		assertFalse(shulker.hasCustomOutlineRendering(null));
		// The manager is ticked 41 times before activating; the outline must appear only once
		// activateGlow marks the shulker's position.
		for (int i = 0; i < 41; i++) {
			LootGlowManager.tick();
		}
		LootGlowManager.activateGlow(pos);
		assertTrue(shulker.hasCustomOutlineRendering(null));
	}

	@Test
	void opticoreAndNetherExpRenderMixinsAreCancelled() {
		TestHost.launcher();
		// Mixin handlers merged into a class appear among its declared methods, so no method name
		// may carry the opticore$ or netherexp$ prefix.
		assertTrue(Arrays.stream(EntityRenderDispatcher.class.getDeclaredMethods()).noneMatch(m -> m.getName().contains("opticore$") || m.getName().contains("netherexp$")));
	}
}
