// Stand-in for Silent Gear's SgBlocks: only what this mod calls.
package net.silentchaos512.gear.setup;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.block.SgMachineBlock;
import net.silentchaos512.gear.block.charger.ChargerBlockEntity;
import net.silentchaos512.gear.block.grader.GraderBlockEntity;
import net.silentchaos512.gear.block.salvager.SalvagerBlockEntity;
import net.silentchaos512.gear.block.stoneanvil.StoneAnvilBlock;

public final class SgBlocks {
	/** The salvager, which takes alloys, parts and gear apart (see SalvagerBlockEntity). */
	public static final RegisteredEntry<Block> SALVAGER = new RegisteredEntry<>(SilentGear.getId("salvager"),
			new SgMachineBlock<>(BlockBehaviour.Properties.of(), () -> SgBlockEntities.SALVAGER.get(), SalvagerBlockEntity::tick));
	/** The starlight charger, which charges materials (see ChargerBlockEntity). */
	public static final RegisteredEntry<Block> STARLIGHT_CHARGER = new RegisteredEntry<>(SilentGear.getId("starlight_charger"),
			new SgMachineBlock<ChargerBlockEntity<?>>(BlockBehaviour.Properties.of(), () -> SgBlockEntities.STARLIGHT_CHARGER.get(), ChargerBlockEntity::tick));
	/** The material grader (see GraderBlockEntity). */
	public static final RegisteredEntry<Block> MATERIAL_GRADER = new RegisteredEntry<>(SilentGear.getId("material_grader"),
			new SgMachineBlock<>(BlockBehaviour.Properties.of(), () -> SgBlockEntities.MATERIAL_GRADER.get(), GraderBlockEntity::tick));
	/** The stone anvil (see StoneAnvilBlock). */
	public static final RegisteredEntry<StoneAnvilBlock> STONE_ANVIL = new RegisteredEntry<>(SilentGear.getId("stone_anvil"),
			new StoneAnvilBlock(BlockBehaviour.Properties.of()));

	private SgBlocks() {
	}

	/** Adds the blocks, and a block item for each, to their registries. */
	public static void register(RegisterEvent event) {
		for (RegisteredEntry<? extends Block> block : List.of(SALVAGER, STARLIGHT_CHARGER, MATERIAL_GRADER, STONE_ANVIL)) {
			event.register(Registries.BLOCK, block.getId(), block::get);
			event.register(Registries.ITEM, block.getId(), () -> new BlockItem(block.get(), new Item.Properties()));
		}
	}
}
