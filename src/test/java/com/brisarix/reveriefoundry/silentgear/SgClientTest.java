/*
 * Covers client-side behaviour of Silent Gear as the mod changes it: where the material book
 * opens, the book's layout and its name search button, the gear tooltip's trait count and
 * starcharge line, and the ranged renderer's layers. Tests use the single shared Minecraft
 * instance, so each one that opens a screen or changes the GUI scale sets it back before
 * returning.
 */
package com.brisarix.reveriefoundry.silentgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.client.gui.FixedLabelWidget;
import com.brisarix.reveriefoundry.client.gui.book.SearchableMaterialListScreen;
import com.brisarix.reveriefoundry.core.StarchargedManager;
import com.brisarix.reveriefoundry.core.data.StarchargedChargeData;
import com.brisarix.reveriefoundry.registry.RFItems;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.client.gui.book.MaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.client.gui.component.LabelButton;
import net.silentchaos512.gear.client.renderer.GearRangedItemRenderer;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.gear.part.PartManager;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.item.MaterialBookItem;
import net.silentchaos512.gear.item.gear.GearBowItem;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;
import org.junit.jupiter.api.Test;

class SgClientTest {
	@Test
	void theMaterialBookOpensOnlyOnTheClient() {
		var player = TestHost.player("SgBookUser");
		var book = new MaterialBookItem(new Item.Properties());
		// On a server level the use succeeds but opens nothing; the same item used on a
		// ClientLevel is what opens the book screen.
		assertEquals(InteractionResult.SUCCESS, book.use(player.level(), player, InteractionHand.MAIN_HAND).getResult());
		assertNull(Minecraft.getInstance().screen);
		book.use(new ClientLevel(Level.OVERWORLD, player.level().registryAccess()), player, InteractionHand.MAIN_HAND);
		assertInstanceOf(MaterialBookScreen.class, Minecraft.getInstance().screen);
		Minecraft.getInstance().setScreen(null);
	}

	@Test
	void theBookIsLaidOutAtScaleFourWithNarrowerLabelsAndItsHomePageOpensTheNameSearch() {
		var minecraft = Minecraft.getInstance();
		minecraft.getWindow().setGuiScale(2);
		minecraft.setScreen(new MaterialBookScreen(null));
		// With the GUI scale at 2 the book is expected to be 214 wide and to hold a
		// FixedLabelWidget that is 105 wide.
		assertEquals(214, minecraft.screen.width);
		assertTrue(minecraft.screen.children().stream().anyMatch(widget -> widget instanceof FixedLabelWidget label && label.getWidth() == 105));
		// The search button is found through its message's translation key, since SgGear.text
		// renders translated parts by key.
		var search = minecraft.screen.children().stream().filter(widget -> widget instanceof LabelButton button
				&& SgGear.text(List.of(button.getMessage())).contains("search_by_name")).map(LabelButton.class::cast).findFirst().orElseThrow();
		// The button's x and y are doubled and moved in by 1 before clicking, and the click must
		// land on the button for the search screen to open.
		minecraft.screen.mouseClicked(search.getX() * 2 + 1, search.getY() * 2 + 1, 0);
		assertInstanceOf(SearchableMaterialListScreen.class, minecraft.screen);
		minecraft.setScreen(null);
		minecraft.getWindow().setGuiScale(1);

		var font = minecraft.font;
		String text = "i";
		// Builds the longest "i i i ..." string whose width stays within 119, adding " i" until
		// one more would pass that width.
		while (font.width(text + " i") <= 119) {
			text += " i";
		}
		// The label's height divided by lineHeight + 2, as an integer, must come to 2, so a label
		// of this width is laid out over two such lines.
		assertEquals(2, new LabelPageElement(Component.literal(text), 1f, LabelPageElement.Alignment.LEFT).getHeight(font) / (font.lineHeight + 2));
	}

	@Test
	void manyTraitsCollapseToACountAndTheStarchargeIsShown() {
		List<TraitInstance> traits = new ArrayList<>();
		for (int i = 0; i < 4; i++) {
			// Four level 1 traits are registered under sgtest ids, enough for the tooltip to show
			// a count instead of one line each.
			traits.add(TraitInstance.of(SgGear.trait("sgtest:tooltip" + i, new Trait(1)), 1));
		}
		ItemStack gear = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), Items.FIREWORK_ROCKET,
				Map.of(GearProperties.DURABILITY, 50f, GearProperties.CHARGING_VALUE, 1f), traits.toArray(TraitInstance[]::new));
		// A charge of 250 out of 1000 at level 2 should read as II with 250 / 1000 = 25%.
		StarchargedManager.setChargeData(gear, new StarchargedChargeData(250, 1000, 2));
		String text = SgGear.tooltip(gear);
		// SgGear.text prints translated parts as their key plus argument list, so the expected
		// text holds keys, an empty [] where there are no arguments, and the count 4 for the four
		// traits.
		assertTrue(text.contains("property.reveriefoundry.traits.prefix[]：4"));
		assertTrue(text.contains("tooltip.reveriefoundry.starcharged[] II: 250 / 1000 (25%)"));
	}

	@Test
	void rangedGearWhoseCoatingHasNoMaterialDrawsNoMainLayer() {
		ItemStack bow = SgGear.gear(new GearBowItem(GearTypes.BOW), SgGear.main(SgGear.material(Items.CROSSBOW, Map.of())),
				PartInstance.of(PartManager.INSTANCE.getCompoundPart(PartTypes.COATING.get()), List.of()));
		// A coating part built with an empty material list must leave the renderer with no layers
		// at all, the main one included.
		assertEquals(List.of(), new GearRangedItemRenderer().getLayers(bow));
	}
}
