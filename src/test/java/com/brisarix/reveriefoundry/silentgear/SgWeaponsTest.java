/*
 * Checks this mod's Silent Gear weapons and tools in a test world: melee hits on freshly spawned
 * zombies, area mining and tree felling through the player's game mode, a thrown trident's
 * lightning, bow and arrow stats, part-swap recipe remainders and sickle harvesting. Each test
 * gets a player from TestHost and builds its stacks with SgGear from a base item and a map of gear
 * properties. It then performs one action and compares health lost, durability spent or block
 * states. Each test works at its own x coordinate (200, 300, 400 and so on), so its blocks and
 * entities stay apart from the other tests' if they share a level.
 */
package com.brisarix.reveriefoundry.silentgear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.registry.RFItems;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.silentchaos512.gear.crafting.recipe.GearPartSwapRecipe;
import net.silentchaos512.gear.entity.projectile.GearArrowEntity;
import net.silentchaos512.gear.entity.projectile.GearTridentProjectile;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.item.gear.GearArrowItem;
import net.silentchaos512.gear.item.gear.GearBowItem;
import net.silentchaos512.gear.item.gear.GearSickleItem;
import net.silentchaos512.gear.item.gear.GearSpearItem;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import org.junit.jupiter.api.Test;

class SgWeaponsTest {
	/**
	 * One arrow item built for the ranged weapon gear type, used by the bow test and the part-swap
	 * test.
	 */
	private static final GearArrowItem ARROWS = new GearArrowItem(GearTypes.RANGED_WEAPON);

	/**
	 * Puts a zombie at height 64 and adds it to the level; the tests read damage dealt as its max
	 * health minus its health.
	 */
	private static Zombie zombie(ServerLevel level, double x, double z) {
		var zombie = new Zombie(level);
		zombie.setPos(x, 64, z);
		level.addFreshEntity(zombie);
		return zombie;
	}

	/**
	 * A gear stack made from iron ingots with durability 100 and the given attack damage.
	 */
	private static ItemStack weapon(net.minecraft.world.item.Item item, float attackDamage) {
		return SgGear.gear(item, Items.IRON_INGOT, Map.of(GearProperties.DURABILITY, 100f, GearProperties.ATTACK_DAMAGE, attackDamage));
	}

	@Test
	void aSpearHitsHarderWhileClosingIn() {
		var player = TestHost.player("SgSpear");
		player.setPos(200, 64, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, weapon(new GearSpearItem(GearTypes.SWORD), 8f));
		// A tick before attacking lets the held spear's attribute modifiers reach the player's
		// attack damage, which the expected value reads.
		player.tick();
		// Set after the tick so the tick does not use it up: the player moves 0.25 per tick along
		// +z, toward the zombie at z 2. The expected loss is the attack damage times 1.125,
		// rounded up: an attribute of 9 would give 10.125, so 11 health.
		player.setDeltaMovement(0, 0, 0.25);
		var target = zombie(player.serverLevel(), 200, 2);
		player.attack(target);
		assertEquals(Math.ceil(player.getAttributeValue(Attributes.ATTACK_DAMAGE) * 1.125), target.getMaxHealth() - target.getHealth(), 1e-4);
	}

	@Test
	void aGearWeaponLosesAPointOfDurabilityPerHit() {
		var player = TestHost.player("SgGreatsword");
		player.setPos(300, 64, 0);
		// With durability 100 and 4 attack damage, a single hit must leave a damage value of
		// exactly 1.
		ItemStack greatsword = weapon(RFItems.GREATSWORD.gearItem(), 4f);
		player.setItemInHand(InteractionHand.MAIN_HAND, greatsword);
		player.attack(zombie(player.serverLevel(), 300, 2));
		assertEquals(1, greatsword.getDamageValue());
	}

	@Test
	void aFullyChargedJumpHitWithTheAnnihilatorStrikesAgain() {
		var player = TestHost.player("SgAnnihilator");
		player.setPos(800, 66, 0);
		player.setItemInHand(InteractionHand.MAIN_HAND, weapon(RFItems.ANNIHILATOR.gearItem(), 4f));
		// Twenty ticks let the attack charge fill before the hit.
		for (int i = 0; i < 20; i++) {
			player.tick();
		}
		// Moving down one block from height 66 makes the hit happen during a fall rather than from
		// standing. The expected loss is 2.25 times the attack damage, so an attribute of 5 would
		// give 11.25.
		player.move(MoverType.SELF, new Vec3(0, -1, 0));
		var target = zombie(player.serverLevel(), 800, 2);
		player.attack(target);
		assertEquals(2.25 * player.getAttributeValue(Attributes.ATTACK_DAMAGE), target.getMaxHealth() - target.getHealth(), 1e-4);
	}

	@Test
	void breakingOneStoneWithTheWideExcavatorOrTheFuriosoClearsTheirArea() {
		var player = TestHost.player("SgExcavator");
		var level = player.serverLevel();
		player.moveTo(700.5, 64, 0.5, 0, 0);
		// A 5 by 5 by 5 block of stone, 125 blocks, starting at z 2 in front of the player, who
		// stands at z 0.5 with yaw 0 and so faces +z.
		var tunnel = BlockPos.betweenClosed(new BlockPos(698, 63, 2), new BlockPos(702, 67, 6));
		tunnel.forEach(pos -> level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState()));
		ItemStack excavator = SgGear.gear(RFItems.WIDE_EXCAVATOR.gearItem(), Items.IRON_INGOT,
				Map.of(GearProperties.DURABILITY, 200f, GearProperties.HARVEST_SPEED, 6f));
		player.setItemInHand(InteractionHand.MAIN_HAND, excavator);
		// One broken block, in the middle of the face nearest the player, must empty the whole
		// 125-block region and cost exactly 125 durability, one per block.
		assertTrue(player.gameMode.destroyBlock(new BlockPos(700, 65, 2)));
		tunnel.forEach(pos -> assertTrue(level.getBlockState(pos).isAir(), pos.toString()));
		assertEquals(125, excavator.getDamageValue());

		// A 3 by 3 by 3 cube whose centre is the block broken at 721, 65, 3, so the Furioso's 27
		// blocks must all turn to air.
		var cube = BlockPos.betweenClosed(new BlockPos(720, 64, 2), new BlockPos(722, 66, 4));
		cube.forEach(pos -> level.setBlockAndUpdate(pos, Blocks.STONE.defaultBlockState()));
		player.setItemInHand(InteractionHand.MAIN_HAND, SgGear.gear(RFItems.FURIOSO.gearItem(), Items.DIAMOND, Map.of(GearProperties.DURABILITY, 200f)));
		assertTrue(player.gameMode.destroyBlock(new BlockPos(721, 65, 3)));
		cube.forEach(pos -> assertTrue(level.getBlockState(pos).isAir(), pos.toString()));
	}

	@Test
	void aFuriosoFellsTheTreeOfTheBrokenLogButNotOneWhoseLeavesTouchIt() {
		var player = TestHost.player("SgLumberjack");
		var level = player.serverLevel();
		player.moveTo(760.5, 64, 0.5, 0, 0);
		// Two trunks, four logs high, at x 760 and x 766, joined at height 67 by a row of leaves
		// from x 761 to 765.
		for (int y = 64; y < 68; y++) {
			level.setBlockAndUpdate(new BlockPos(760, y, 2), Blocks.OAK_LOG.defaultBlockState());
			level.setBlockAndUpdate(new BlockPos(766, y, 2), Blocks.OAK_LOG.defaultBlockState());
		}
		for (int x = 761; x < 766; x++) {
			level.setBlockAndUpdate(new BlockPos(x, 67, 2), Blocks.OAK_LEAVES.defaultBlockState());
		}
		player.setItemInHand(InteractionHand.MAIN_HAND, SgGear.gear(RFItems.FURIOSO.gearItem(), Items.DIAMOND, Map.of(GearProperties.DURABILITY, 200f)));
		// Breaking the bottom log of the first trunk must take its top log and the leaf next to
		// it. The leaf in the middle of the row and the second trunk must stay, so the felling
		// does not follow leaves across to the other tree.
		assertTrue(player.gameMode.destroyBlock(new BlockPos(760, 64, 2)));
		assertTrue(level.getBlockState(new BlockPos(760, 67, 2)).isAir());
		assertTrue(level.getBlockState(new BlockPos(761, 67, 2)).isAir());
		assertTrue(level.getBlockState(new BlockPos(763, 67, 2)).is(Blocks.OAK_LEAVES));
		assertTrue(level.getBlockState(new BlockPos(766, 64, 2)).is(Blocks.OAK_LOG));
	}

	@Test
	void aGearTridentHitCallsLightningOnePerTenDamage() {
		var player = TestHost.player("SgTrident");
		var target = zombie(player.serverLevel(), 400, 3);
		// A trident stack with 25 attack damage; two bolts are expected, one for each full 10
		// damage.
		var trident = new GearTridentProjectile(player.level(), player, weapon(new GearSpearItem(GearTypes.TRIDENT), 25f));
		trident.setPos(400, 64.5, 0);
		trident.setDeltaMovement(new Vec3(0, 0, 2));
		// Without gravity the trident stays at height 64.5, inside the zombie's box. At 2 blocks
		// per tick, three ticks take it from z 0 past the zombie at z 3.
		trident.setNoGravity(true);
		player.level().addFreshEntity(trident);
		for (int i = 0; i < 3; i++) {
			trident.tick();
		}
		assertEquals(2, player.level().getEntitiesOfClass(LightningBolt.class, target.getBoundingBox().inflate(3)).size());
	}

	@Test
	void aBowDrawsAndShootsByItsPropertiesAndTheArrowsByTheirs() {
		var player = TestHost.player("SgBow");
		var bowItem = new GearBowItem(GearTypes.BOW);
		ItemStack bow = SgGear.gear(bowItem, Items.BOW, Map.of(GearProperties.DURABILITY, 100f, GearProperties.RANGED_DAMAGE, 5f, GearProperties.DRAW_SPEED, 1f));
		// A draw speed of 1 gives a 20-tick draw delay. Ten ticks of draw give an arrow velocity
		// of 1.25/3, about 0.4167.
		assertEquals(20f, bowItem.getDrawDelay(bow));
		assertEquals(1.25f / 3, bowItem.getArrowVelocity(bow, 10), 1e-4);
		player.setItemInHand(InteractionHand.MAIN_HAND, bow);
		// The arrows go into the inventory so the bow finds them as ammunition; their own speed
		// and accuracy then shape the shot.
		player.getInventory().add(SgGear.gear(ARROWS, Items.ARROW, Map.of(GearProperties.PROJECTILE_SPEED, 2f, GearProperties.PROJECTILE_ACCURACY, 100f)));
		bowItem.use(player.level(), player, InteractionHand.MAIN_HAND);
		// Passing the maximum use time less 20 means the bow was drawn for 20 ticks, exactly its
		// draw delay.
		bowItem.releaseUsing(bow, player.level(), player, GearBowItem.MAX_USE_DURATION - 20);
		var arrow = player.level().getEntitiesOfClass(GearArrowEntity.class, player.getBoundingBox().inflate(4)).getFirst();
		assertEquals(6, arrow.getDeltaMovement().length(), 0.1);
		// Base 2, less 1, plus the ranged damage 5 x 0.6.
		assertEquals(4, arrow.getBaseDamage(), 1e-4);
		// Removes the arrow so it does not stay in the level after the test.
		arrow.discard();
	}

	@Test
	void swappingPartsGivesTheOldPartBackButNotFromArrows() {
		// A main part made from sticks with durability 10; the pickaxe below is built from just
		// this part.
		ItemStack part = RFItems.MODE_PICKAXE.mainPart().create(MaterialInstance.of(SgGear.material(Items.STICK, Map.of(GearProperties.DURABILITY, 10f))));
		var recipe = new GearPartSwapRecipe(CraftingBookCategory.MISC);
		ItemStack pickaxe = SgGear.gear(RFItems.MODE_PICKAXE.gearItem(), PartInstance.from(part));
		// A 2 by 1 grid holds the gear in slot 0 and a new copy of the part in slot 1. The
		// remainder in slot 1 must be the part taken off the tool.
		assertEquals(part.getItem(), recipe.getRemainingItems(CraftingInput.of(2, 1, List.of(pickaxe, part.copy()))).get(1).getItem());
		ItemStack arrows = SgGear.gear(ARROWS, PartInstance.from(part));
		// The same swap on arrows must leave no remainder in any slot.
		assertTrue(recipe.getRemainingItems(CraftingInput.of(2, 1, List.of(arrows, part.copy()))).stream().allMatch(ItemStack::isEmpty));
	}

	@Test
	void aSickleHarvestsAndReplantsTheMatureCropsOfTheFiveByFiveSquare() {
		var player = TestHost.player("SgSickle");
		var level = player.serverLevel();
		BlockPos center = new BlockPos(600, 64, 0);
		// A 7 by 7 field of mature wheat (age 7) around the centre. The ring outside the 5 by 5
		// square stays mature and is not counted below.
		var square = BlockPos.betweenClosed(center.offset(-3, 0, -3), center.offset(3, 0, 3));
		square.forEach(pos -> level.setBlockAndUpdate(pos, ((CropBlock) Blocks.WHEAT).getStateForAge(7)));
		// A ripe berry bush (age 3) replaces the wheat east of the centre. It must be picked back
		// to age 1, not broken or replanted.
		level.setBlockAndUpdate(center.east(), Blocks.SWEET_BERRY_BUSH.defaultBlockState().setValue(SweetBerryBushBlock.AGE, 3));
		ItemStack sickle = SgGear.gear(new GearSickleItem(GearTypes.TOOL), Items.WHEAT, Map.of(GearProperties.DURABILITY, 200f));
		player.setItemInHand(InteractionHand.MAIN_HAND, sickle);
		sickle.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(center), Direction.UP, center, false)));

		int replanted = 0;
		for (BlockPos pos : square) {
			// Counts only crop blocks at age 0. The outer ring keeps age 7, and the berry bush is
			// not a CropBlock, so 24 means each of the 25 positions except the bush was harvested
			// and replanted.
			replanted += level.getBlockState(pos).getBlock() instanceof CropBlock crop && crop.getAge(level.getBlockState(pos)) == 0 ? 1 : 0;
		}
		assertEquals(24, replanted);
		assertEquals(1, level.getBlockState(center.east()).getValue(SweetBerryBushBlock.AGE));
		// After the single use on the centre block, the sickle's damage value must be exactly 75.
		assertEquals(75, sickle.getDamageValue());
		// Each crop's seed went to replanting it: only the berries are on the ground.
		assertEquals(List.of(Items.SWEET_BERRIES), level.getEntitiesOfClass(ItemEntity.class, new AABB(center).inflate(4)).stream().map(e -> e.getItem().getItem()).toList());
	}
}
