// Stand-in for Bosses of Mass Destruction's block registry: the Gauntlet's blackstone.
package com.cerbon.bosses_of_mass_destruction.block;

import com.cerbon.bosses_of_mass_destruction.block.custom.GauntletBlackstoneBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BMDBlocks {
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "bosses_of_mass_destruction");

	public static final DeferredHolder<Block, GauntletBlackstoneBlock> GAUNTLET_BLACKSTONE = BLOCKS.register("gauntlet_blackstone",
			() -> new GauntletBlackstoneBlock(BlockBehaviour.Properties.of()));

	public static void register(IEventBus eventBus) {
		BLOCKS.register(eventBus);
	}
}
