/*
 * Tests a foundry multiblock and its blocks. A stone ring made by build must be detected, and the
 * controller's server tick pulls in items, hurts and melts a mob, and rechecks the structure. A
 * ring missing its corners fails detection, the foundry blocks ignore the placer's facing, and the
 * casting renderer draws table fluid and basin contents. The foundry tests build at fixed
 * overworld coordinates and clear the area with air in finally, and the zombie melting entry
 * exists on the registry only during its one test.
 */
package com.brisarix.reveriefoundry.machines;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.TestHost;
import com.mojang.blaze3d.vertex.PoseStack;
import cy.jdkdigital.productivelib.exception.InvalidStructureException;
import cy.jdkdigital.productivemetalworks.client.render.block.CastingBlockEntityRenderer;
import cy.jdkdigital.productivemetalworks.common.block.*;
import cy.jdkdigital.productivemetalworks.common.block.entity.CastingBlockEntity;
import cy.jdkdigital.productivemetalworks.common.block.entity.FoundryControllerBlockEntity;
import cy.jdkdigital.productivemetalworks.common.datamap.EntityMeltingMap;
import cy.jdkdigital.productivemetalworks.registry.MetalworksFluids;
import cy.jdkdigital.productivemetalworks.registry.MetalworksRegistrator;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import org.junit.jupiter.api.Test;

class MetalworksTest {
	/** A 2x2 one-layer foundry of stone at x,z 0..3 (inside 1..2), floor at y 100, controller at (0,101,2). */
	private static final BlockPos BASE = new BlockPos(5000, 0, 5000);
	/**
	 * Lies on the wall layer at the x = 0 edge, at (BASE.x, 101, BASE.z + 2).
	 */
	private static final BlockPos CONTROLLER = BASE.offset(0, 101, 2);

	/**
	 * Lays the 4 x 4 footprint. At y 100 the block fills the 2 x 2 interior and the rim is air; at
	 * y 101 the interior is air and the rim is the block, and the four corners are left as air
	 * when corners is false. Passing Blocks.AIR clears both layers.
	 */
	private static void build(ServerLevel level, boolean corners, Block block) {
		for (int x = 0; x <= 3; x++) {
			for (int z = 0; z <= 3; z++) {
				boolean inside = x >= 1 && x <= 2 && z >= 1 && z <= 2;
				boolean corner = (x == 0 || x == 3) && (z == 0 || z == 3);
				level.setBlockAndUpdate(BASE.offset(x, 100, z), inside ? block.defaultBlockState() : Blocks.AIR.defaultBlockState());
				level.setBlockAndUpdate(BASE.offset(x, 101, z), inside || (corner && !corners) ? Blocks.AIR.defaultBlockState() : block.defaultBlockState());
			}
		}
	}

	@Test
	void foundryTickCollectsItemsHurtsAndMeltsMobsAndRechecksStructure() {
		ServerLevel level = TestHost.server().overworld();
		// The cast to MappedRegistry gives access to setData, which attaches a melting result to
		// the zombie type and later removes it.
		MappedRegistry<EntityType<?>> types = (MappedRegistry<EntityType<?>>) BuiltInRegistries.ENTITY_TYPE;
		FoundryControllerBlockEntity foundry = new FoundryControllerBlockEntity(CONTROLLER, MetalworksRegistrator.FOUNDRY_CONTROLLER.get().defaultBlockState());
		// The ingots (at 1.5) and the zombie (at 2.5) both stand inside the 1..2 interior, just
		// above the floor.
		ItemEntity ingots = new ItemEntity(level, BASE.getX() + 1.5, 101, BASE.getZ() + 1.5, new ItemStack(Items.IRON_INGOT, 2));
		Zombie zombie = new Zombie(level);
		zombie.setPos(BASE.getX() + 2.5, 101, BASE.getZ() + 2.5);
		types.setData(MetalworksRegistrator.ENTITY_MELTING_MAP, EntityType.ZOMBIE.builtInRegistryHolder().key(), new EntityMeltingMap(new FluidStack(MetalworksFluids.MOLTEN_IRON, 10)));
		try {
			build(level, true, Blocks.STONE);
			level.addFreshEntity(ingots);
			level.addFreshEntity(zombie);
			// The controller is ticked directly, with 100 lava as fuel, and 201 ticks run before
			// the checks.
			foundry.setFuel(new FluidStack(Fluids.LAVA, 100));
			for (int i = 0; i < 201; i++) {
				FoundryControllerBlockEntity.serverTick(level, CONTROLLER, foundry.getBlockState(), foundry);
			}
			// After those ticks the structure is detected, and the stack of 2 ingots sits one per
			// slot in slots 0 and 1. The item entity is gone, the zombie is hurt, and the tank
			// holds exactly 10, the single melting result set for zombies.
			assertNotNull(foundry.getMultiblockData());
			assertTrue(foundry.getItemHandler().getStackInSlot(0).is(Items.IRON_INGOT) && foundry.getItemHandler().getStackInSlot(1).is(Items.IRON_INGOT));
			assertTrue(ingots.isRemoved());
			assertTrue(zombie.getHealth() < zombie.getMaxHealth());
			assertEquals(10, foundry.getFluidHandler().totalFluidAmount());
			// Removing the rim block at (3, 101, 1) breaks the ring, and within 200 more ticks the
			// controller must drop its multiblock data.
			level.setBlockAndUpdate(BASE.offset(3, 101, 1), Blocks.AIR.defaultBlockState());
			for (int i = 0; i < 200; i++) {
				FoundryControllerBlockEntity.serverTick(level, CONTROLLER, foundry.getBlockState(), foundry);
			}
			assertNull(foundry.getMultiblockData());
		} finally {
			// The melting entry is cleared with null, the zombie discarded and the area reset to
			// air for later tests.
			types.setData(MetalworksRegistrator.ENTITY_MELTING_MAP, EntityType.ZOMBIE.builtInRegistryHolder().key(), null);
			zombie.discard();
			build(level, true, Blocks.AIR);
		}
	}

	@Test
	void structureNeedsCorners() {
		ServerLevel level = TestHost.server().overworld();
		try {
			build(level, false, Blocks.STONE);
			// The ring without corners is rejected with InvalidStructureException; once rebuilt
			// with corners, detection succeeds.
			assertThrows(InvalidStructureException.class, () -> FoundryControllerBlock.detectMultiblock(level, CONTROLLER));
			build(level, true, Blocks.STONE);
			assertDoesNotThrow(() -> FoundryControllerBlock.detectMultiblock(level, CONTROLLER));
		} finally {
			build(level, true, Blocks.AIR);
		}
	}

	@Test
	void foundryBlocksAlwaysFaceNorth() {
		ServerPlayer player = TestHost.player("machines_facing");
		// At yaw 90 the player faces west, so any facing taken from the player would not be north.
		player.setYRot(90F);
		BlockPlaceContext context = new BlockPlaceContext(player, InteractionHand.MAIN_HAND, ItemStack.EMPTY,
				new BlockHitResult(Vec3.ZERO, Direction.UP, BlockPos.ZERO, false));
		BlockBehaviour.Properties properties = BlockBehaviour.Properties.of();
		// All four blocks share one plain properties object, and each must return NORTH for the
		// same context.
		for (Block block : List.of(new FireBricksBlock(properties), new FoundryDrainBlock(properties), new FoundryTankBlock(properties), new FoundryControllerBlock(properties))) {
			assertEquals(Direction.NORTH, block.getStateForPlacement(context).getValue(BlockStateProperties.HORIZONTAL_FACING));
		}
	}

	@Test
	void castingRendererDrawsTableFluidHighAndBasinBlocksAsBlocks() {
		TestHost.launcher();
		Minecraft minecraft = Minecraft.getInstance();
		ServerLevel level = TestHost.server().overworld();
		CastingBlockEntityRenderer renderer = new CastingBlockEntityRenderer(null);
		CastingBlockEntity table = new CastingBlockEntity(BlockPos.ZERO, MetalworksRegistrator.CASTING_TABLE.get().defaultBlockState());
		table.setLevel(level);
		table.getFluidHandler().fill(new FluidStack(MetalworksFluids.MOLTEN_IRON, 72), IFluidHandler.FluidAction.EXECUTE);
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// endBatch flushes the buffers so the drawn batches are recorded; the first vertex of the
		// first batch must sit at 0.9375 + 0.35 / 16 for the 72 units in the table.
		renderer.render(table, 0, new PoseStack(), buffers, 0, 0);
		buffers.endBatch();
		assertEquals(0.9375F + 0.35F / 16F, buffers.drawnBatches().getFirst().vertices().getFirst().y, 1e-5);

		CastingBlockEntity basin = new CastingBlockEntity(BlockPos.ZERO, MetalworksRegistrator.CASTING_BASIN.get().defaultBlockState());
		basin.setLevel(level);
		basin.getItemHandler().setStackInSlot(0, new ItemStack(Items.STONE));
		// The block renderer keeps a list of rendered entries, and counting it first makes index
		// before the first entry the basin render adds, which must be the stone block state.
		int before = minecraft.getBlockRenderer().rendered().size();
		renderer.render(basin, 0, new PoseStack(), buffers, 0, 0);
		assertEquals(Blocks.STONE.defaultBlockState(), minecraft.getBlockRenderer().rendered().get(before).state());
	}
}
