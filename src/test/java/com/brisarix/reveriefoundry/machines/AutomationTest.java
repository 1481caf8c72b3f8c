/*
 * Tests machine and inventory behaviour: an alloy forge producing output from a recipe set by hand
 * while no built-in recipes are injected, deployers and drills each refusing one block type, and
 * shift-clicking emeralds into a wallet the player carries. The forge block entity is built
 * directly from constructor arguments and ticked by hand. The other two tests use TestHost
 * players, and the block test uses a position apart from the coordinates the other tests in these
 * files use.
 */
package com.brisarix.reveriefoundry.machines;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.TestHost;
import com.gambagoons.betteremeralds.component.ModDataComponents;
import com.gambagoons.betteremeralds.item.ModItems;
import com.simibubi.create.content.kinetics.deployer.DeployerHandler;
import com.simibubi.create.content.kinetics.drill.DrillMovementBehaviour;
import io.wispforest.alloyforgery.block.ForgeControllerBlockEntity;
import io.wispforest.alloyforgery.forges.ForgeDefinition;
import io.wispforest.alloyforgery.forges.ForgeTier;
import io.wispforest.alloyforgery.recipe.AlloyForgeRecipe;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class AutomationTest {
	@Test
	void alloyForgeSmeltsAtDoubleSpeedWithoutBuiltInRecipes() {
		// The recipe takes two iron ingots and gives one diamond; with 10 fuel, two tick calls
		// must be enough for the diamond to reach the output.
		ForgeControllerBlockEntity forge = new ForgeControllerBlockEntity(null, BlockPos.ZERO, Blocks.STONE.defaultBlockState(), new ForgeDefinition(new ForgeTier(1, 5), 100));
		ResourceLocation iron = ResourceLocation.withDefaultNamespace("iron_ingot");
		forge.setCurrentRecipe(new AlloyForgeRecipe(iron, iron, 1, ResourceLocation.withDefaultNamespace("diamond"), 1, 1));
		forge.setInput(new ItemStack(Items.IRON_INGOT, 2));
		forge.addFuel(10);
		forge.tick();
		forge.tick();
		assertTrue(forge.getOutput().is(Items.DIAMOND));

		Map<ResourceLocation, AlloyForgeRecipe> recipes = new HashMap<>();
		// Injecting into an empty map must add nothing, so the forge only knows recipes that come
		// from outside.
		ForgeDefinition.injectRecipeAdditions(recipes);
		assertTrue(recipes.isEmpty());
	}

	@Test
	void deployersAndDrillsRefuseTheirNoDiggingTags() {
		ServerPlayer player = TestHost.player("machines_deployer");
		ServerLevel level = player.serverLevel();
		BlockPos pos = new BlockPos(5100, 100, 5100);
		DrillMovementBehaviour drill = new DrillMovementBehaviour();
		level.setBlockAndUpdate(pos, Blocks.DIRT.defaultBlockState());
		// The deployer refuses dirt and the block stays in place; the drill, in contrast, accepts
		// dirt but refuses stone.
		assertFalse(DeployerHandler.tryHarvestBlock(player, player.gameMode, pos));
		assertTrue(level.getBlockState(pos).is(Blocks.DIRT));
		assertTrue(drill.canBreak(level, pos, Blocks.DIRT.defaultBlockState()));
		assertFalse(drill.canBreak(level, pos, Blocks.STONE.defaultBlockState()));
		level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState());
		// On stone the deployer harvests and leaves air, which shows the dirt refusal was not a
		// general failure.
		assertTrue(DeployerHandler.tryHarvestBlock(player, player.gameMode, pos));
		assertTrue(level.getBlockState(pos).isAir());
	}

	@Test
	void shiftClickedEmeraldsGoIntoTheWalletOfTheLivingMover() {
		ServerPlayer player = TestHost.player("machines_wallet");
		CraftingMenu menu = new CraftingMenu(1, player.getInventory());
		ItemStack wallet = new ItemStack(ModItems.WALLET.get());
		player.getInventory().setItem(0, wallet);
		// Slot 1 is the first crafting grid slot; quick-moving 5 emeralds from it must put all 5
		// into the wallet in hotbar slot 0 and empty the grid slot.
		menu.getSlot(1).set(new ItemStack(Items.EMERALD, 5));
		menu.quickMoveStack(player, 1);
		assertEquals(5, wallet.get(ModDataComponents.WALLET_CONTENTS).weight());
		assertTrue(menu.getSlot(1).getItem().isEmpty());

		// A dead mover's wallet is left alone; the emerald mod's own mixin (cancelled) would fill it.
		player.setHealth(0);
		menu.getSlot(1).set(new ItemStack(Items.EMERALD, 5));
		menu.quickMoveStack(player, 1);
		// Health is restored right after the move so the player is not left dead; the grid slot
		// still empties, so the emeralds were moved, just not into the wallet.
		player.setHealth(player.getMaxHealth());
		assertEquals(5, wallet.get(ModDataComponents.WALLET_CONTENTS).weight());
		assertTrue(menu.getSlot(1).getItem().isEmpty());
	}
}
