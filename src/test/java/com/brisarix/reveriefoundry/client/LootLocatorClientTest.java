/*
 * Exercises the loot locator on the client. A search pass, run by ticking the client, stores the
 * nearest unopened loot container on the item stack and drives the item's spinning and angle
 * properties. Using the item makes that stored position glow. Lootr shulker block entities and
 * chest minecarts near the player serve as containers, and opening one for the player's id removes
 * it from the candidates.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.client.renderer.LootGlowManager;
import com.brisarix.reveriefoundry.client.renderer.LootLocatorClientData;
import com.brisarix.reveriefoundry.item.other.LootLocatorItem;
import com.brisarix.reveriefoundry.registry.RFItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import noobanidus.mods.lootr.common.block.entity.LootrShulkerBlockEntity;
import noobanidus.mods.lootr.common.entity.LootrChestMinecartEntity;
import org.junit.jupiter.api.Test;

class LootLocatorClientTest {
	@Test
	void searchTickPointsTheNeedleAtTheNearestUnopenedContainer() {
		LocalPlayer player = ClientHost.join("LootSeek");
		LootLocatorItem item = (LootLocatorItem) RFItems.LOOT_LOCATOR.get();
		ItemStack locator = new ItemStack(item);
		// The stack sits in inventory slot 4, not in a hand, and the search still finds it there.
		player.getInventory().setItem(4, locator);
		BlockPos pos = new BlockPos(6, 0, 0);
		LootrShulkerBlockEntity chest = new LootrShulkerBlockEntity(null, pos, Blocks.STONE.defaultBlockState());
		player.level().setBlockEntity(chest);

		search();
		assertEquals(pos, item.getFoundPosition(locator));
		assertEquals(0F, property("spinning", locator, player));
		// With the only container 6 blocks along +X, the needle property reads 0.75.
		assertEquals(0.75F, property("angle", locator, player), 0.01F);

		LootrChestMinecartEntity cart = new LootrChestMinecartEntity(EntityType.ITEM, player.level());
		cart.setPos(0, 0, 3);
		player.level().addFreshEntity(cart);
		// The cart, 3 blocks away, is nearer than the chest at 6, so it becomes the found
		// position.
		search();
		cart.setPos(0, 0, 4);
		// A single tick after the cart moves updates the found position without a new search, so
		// an entity target is followed.
		Minecraft.getInstance().tick();
		assertEquals(cart.blockPosition(), item.getFoundPosition(locator));

		cart.discard();
		chest.addOpener(player.getUUID());
		// With the cart gone and the chest marked as opened by this player, no candidate is left:
		// the position clears and the needle spins.
		search();
		assertNull(item.getFoundPosition(locator));
		assertEquals(1F, property("spinning", locator, player));
	}

	@Test
	void rightClickGlowsTheFoundContainer() {
		LocalPlayer player = ClientHost.join("LootGlow");
		LootLocatorItem item = (LootLocatorItem) RFItems.LOOT_LOCATOR.get();
		BlockPos pos = new BlockPos(2, 0, 0);
		LootrShulkerBlockEntity chest = new LootrShulkerBlockEntity(null, pos, Blocks.STONE.defaultBlockState());
		player.level().setBlockEntity(chest);
		ItemStack locator = new ItemStack(item);
		player.setItemInHand(InteractionHand.MAIN_HAND, locator);
		// Cleared so that earlier client search state does not feed into the glow.
		LootLocatorClientData.getInstance().clear();
		item.setFoundPosition(locator, pos);

		Minecraft.getInstance().gameMode.useItem(player, InteractionHand.MAIN_HAND);
		// Using the item marks the stored position as glowing, and the chest reports custom
		// outline rendering for this player.
		assertTrue(LootGlowManager.isGlowing(pos));
		assertTrue(chest.hasCustomOutlineRendering(player));
	}

	private static void search() {
		// Clears the cached results, then ticks once for each step of the configured search
		// frequency, so a full search period passes.
		LootLocatorClientData.getInstance().clear();
		for (int i = 0; i < Config.CLIENT.lootFinderSearchFrequency.get(); i++) {
			Minecraft.getInstance().tick();
		}
	}

	private static float property(String name, ItemStack stack, LocalPlayer player) {
		return ItemProperties.getProperty(stack, ResourceLocation.withDefaultNamespace(name)).call(stack, null, player, 0);
	}
}
