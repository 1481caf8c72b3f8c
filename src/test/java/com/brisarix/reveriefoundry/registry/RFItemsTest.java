package com.brisarix.reveriefoundry.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.entity.shotgunpellet.GearShotgunPellet;
import com.brisarix.reveriefoundry.silentgear.SgGear;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import net.jadenxgamer.netherexp.core.entity.ShotgunPellet;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import org.junit.jupiter.api.Test;

class RFItemsTest {
	@Test
	void pumpChargeShotgunFiresGearPelletsCarryingTheGearsDamage() throws Exception {
		ServerPlayer player = TestHost.player("ShotgunUser");
		player.teleportTo(3000, 100, 3000);
		ItemStack gun = SgGear.gear(RFItems.PUMP_CHARGE_SHOTGUN.gearItem(),
				SgGear.main(SgGear.material(Items.IRON_INGOT, Map.of(GearProperties.RANGED_DAMAGE, 10f))));
		player.setItemInHand(InteractionHand.MAIN_HAND, gun);
		player.setShiftKeyDown(true);
		gun.use(player.level(), player, InteractionHand.MAIN_HAND);
		gun.use(player.level(), player, InteractionHand.MAIN_HAND);
		player.setShiftKeyDown(false);
		gun.use(player.level(), player, InteractionHand.MAIN_HAND);

		List<GearShotgunPellet> pellets = player.level().getEntitiesOfClass(GearShotgunPellet.class, player.getBoundingBox().inflate(4));
		assertEquals(5, pellets.size());
		float gearDamage = GearData.getProperties(gun).getNumber(GearProperties.RANGED_DAMAGE);
		assertTrue(gearDamage > 0);
		Method damage = ShotgunPellet.class.getDeclaredMethod("getDamage");
		damage.setAccessible(true);
		for (GearShotgunPellet pellet : pellets) {
			assertEquals(gearDamage * 2 / 5, (float) damage.invoke(pellet), 1e-4);
			pellet.discard();
		}
	}

	@Test
	void superBoneMealFertilisesA3x3x3Area() {
		ServerPlayer player = TestHost.player("BoneMealUser");
		ServerLevel level = player.serverLevel();
		BlockPos center = new BlockPos(3000, 60, -3000);
		Iterable<BlockPos> area = BlockPos.betweenClosed(center.offset(-2, -2, -2), center.offset(2, 2, 2));
		area.forEach(pos -> level.setBlock(pos, Blocks.WHEAT.defaultBlockState(), 3));
		ItemStack powder = new ItemStack(RFItems.SUPER_BONE_MEAL.get(), 2);
		player.setItemInHand(InteractionHand.MAIN_HAND, powder);
		powder.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(center), Direction.UP, center, false)));

		assertEquals(1, powder.getCount());
		area.forEach(pos -> {
			int age = ((CropBlock) Blocks.WHEAT).getAge(level.getBlockState(pos));
			boolean inCube = Math.abs(pos.getX() - center.getX()) <= 1
					&& Math.abs(pos.getY() - center.getY()) <= 1 && Math.abs(pos.getZ() - center.getZ()) <= 1;
			assertTrue(inCube == (age > 0), pos + " age " + age);
			level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
		});
	}
}
