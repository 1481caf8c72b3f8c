/*
 * Drives the trait and material book screens through clicks and typed characters, then inspects
 * the text and tooltips that a render pass recorded. Each test joins a new client world. The
 * traits and the materials are each registered under test-only ids that share a prefix, so one
 * extra query character separates a match from a miss. Two helpers carry the shared flow: search
 * opens a book's search screen and types into it, and assertQueryRedrawnOverTheBox checks how the
 * typed query is painted over the search box.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.client.gui.FixedLabelWidget;
import com.brisarix.reveriefoundry.client.gui.book.TraitBookScreen;
import com.brisarix.reveriefoundry.client.gui.book.TraitDetailsBookScreen;
import com.brisarix.reveriefoundry.registry.RFItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.client.gui.book.MaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.setup.SgRegistries;
import org.junit.jupiter.api.Test;

class BookScreensTest {
	@Test
	void traitBookOpensTheCompendiumWhoseSearchFindsTraitsByName() {
		LocalPlayer player = ClientHost.join("TraitBook");
		Trait swift = SgRegistries.register(SgRegistries.TRAIT, id("booktest_swift"), new Trait(3));
		Trait sturdy = SgRegistries.register(SgRegistries.TRAIT, id("booktest_sturdy"), new Trait(1));
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RFItems.TRAIT_BOOK.get()));
		// The screen is opened by using the trait book in the main hand, not set directly, so the
		// item's use handling is covered.
		Minecraft.getInstance().gameMode.useItem(player, InteractionHand.MAIN_HAND);
		assertInstanceOf(TraitBookScreen.class, Minecraft.getInstance().screen);

		// Both trait ids share booktest_s; the w keeps booktest_swift and drops booktest_sturdy.
		search("gui.reveriefoundry.trait_book.search_by_name", "booktest_sw");
		assertTrue(ClientHost.screenText().contains(swift.getDisplayName(0).getString()));
		assertFalse(ClientHost.screenText().contains(sturdy.getDisplayName(0).getString()));
		assertQueryRedrawnOverTheBox();
		// Clicking the matched entry replaces the search screen with that trait's details, whose
		// text includes the full registry id.
		ClientHost.widget(swift.getDisplayName(0).getString()).onClick(0, 0);
		assertInstanceOf(TraitDetailsBookScreen.class, Minecraft.getInstance().screen);
		assertTrue(String.join("", ClientHost.screenText()).contains("reveriefoundry:booktest_swift"));
	}

	@Test
	void materialBookSearchesMaterialsByName() {
		ClientHost.join("MaterialBook");
		Material ruby = SgRegistries.register(SgRegistries.MATERIAL, id("booktest_ruby"), Material.builder(Ingredient.of(Items.DIAMOND)).build());
		Material sapphire = SgRegistries.register(SgRegistries.MATERIAL, id("booktest_sapphire"), Material.builder(Ingredient.of(Items.EMERALD)).build());
		MaterialBookScreen.open();
		// The material book's entry key is in the silentgear namespace, unlike the trait book's.
		search("gui.silentgear.material_book.search_by_name", "booktest_r");
		assertTrue(ClientHost.screenText().contains(ruby.getSimpleName().getString()));
		assertFalse(ClientHost.screenText().contains(sapphire.getSimpleName().getString()));
		// The extra suffix lengthens the query, so the redraw check below runs on more text than
		// in the trait test.
		for (char c : "_a_query_longer_than_the_box".toCharArray()) {
			Minecraft.getInstance().screen.charTyped(c, 0);
		}
		assertQueryRedrawnOverTheBox();
	}

	@Test
	void bookLabelsAreNarrowerAndShowTheirTextWhenHovered() {
		ClientHost.join("BookLabels");
		Minecraft mc = Minecraft.getInstance();
		mc.setScreen(new TraitBookScreen(null));
		// The screen width is a quarter of the window's pixel width rounded up; a 1366-pixel
		// window gives 342.
		assertEquals((int) Math.ceil(mc.getWindow().getWidth() / 4.0), mc.screen.width);
		FixedLabelWidget label = (FixedLabelWidget) mc.screen.children().stream().filter(FixedLabelWidget.class::isInstance).findFirst().orElseThrow();
		// Book labels are 15 narrower than the silentgear page width.
		assertEquals(LabelPageElement.PAGE_WIDTH - 15, label.getWidth());
		double scale = 4 / mc.getWindow().getGuiScale();
		GuiGraphics graphics = new GuiGraphics(mc, mc.renderBuffers().bufferSource());
		// The mouse is placed one unit inside the label's top-left corner, scaled by 4 over the
		// window's GUI scale, so the hover lands on the label.
		mc.screen.render(graphics, (int) ((label.getX() + 1) * scale), (int) ((label.getY() + 1) * scale), 0);
		assertTrue(graphics.drawn().stream().anyMatch(drawn -> drawn.kind() == GuiGraphics.Drawn.Kind.TOOLTIP
				&& drawn.text().equals(label.getMessage().getString())));
	}

	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("reveriefoundry", path);
	}

	/** The search screen draws its query again over the box: on the box's own line and inside it. */
	private static void assertQueryRedrawnOverTheBox() {
		Minecraft mc = Minecraft.getInstance();
		// The first EditBox among the screen's children is taken as the search box.
		EditBox box = (EditBox) mc.screen.children().stream().filter(EditBox.class::isInstance).findFirst().orElseThrow();
		GuiGraphics graphics = new GuiGraphics(mc, mc.renderBuffers().bufferSource());
		mc.screen.render(graphics, 0, 0, 0);
		// The shadowed entry must be the whole query.
		GuiGraphics.Drawn own = graphics.drawn().stream().filter(d -> d.shadow() && box.getValue().equals(d.text())).findFirst().orElseThrow();
		// The unshadowed entry may be only the query's ending, and it has to fit within the box's
		// inner width.
		GuiGraphics.Drawn again = graphics.drawn().stream().filter(d -> !d.shadow() && d.text() != null && !d.text().isEmpty()
				&& box.getValue().endsWith(d.text())).findFirst().orElseThrow();
		assertEquals(own.y(), again.y());
		assertTrue(again.width() <= box.getInnerWidth());
	}

	/** Clicks the book's search entry and types the query into the search screen it opens. */
	private static void search(String entryKey, String query) {
		// Entries are found by their translated label, so the lookup follows the text of the
		// current language.
		ClientHost.widget(Component.translatable(entryKey).getString()).onClick(0, 0);
		for (char c : query.toCharArray()) {
			Minecraft.getInstance().screen.charTyped(c, 0);
		}
	}
}
