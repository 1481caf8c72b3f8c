// Stand-in for Silent Gear's block entity types.
package net.silentchaos512.gear.setup;

import java.util.Set;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.block.charger.ChargerBlockEntity;
import net.silentchaos512.gear.block.grader.GraderBlockEntity;
import net.silentchaos512.gear.block.salvager.SalvagerBlockEntity;
import net.silentchaos512.gear.block.stoneanvil.StoneAnvilBlockEntity;

public final class SgBlockEntities {
	/**
	 * Each type here is built as soon as this class loads, which also loads SgBlocks; Silent Gear
	 * instead creates its block entity types through a DeferredRegister during registration.
	 */
	public static final RegisteredEntry<BlockEntityType<SalvagerBlockEntity>> SALVAGER = new RegisteredEntry<>(SilentGear.getId("salvager"),
			new BlockEntityType<>(SalvagerBlockEntity::new, Set.of(SgBlocks.SALVAGER.get())));
	public static final RegisteredEntry<BlockEntityType<ChargerBlockEntity<?>>> STARLIGHT_CHARGER = new RegisteredEntry<>(SilentGear.getId("starlight_charger"),
			new BlockEntityType<>(ChargerBlockEntity::createStarlightCharger, Set.of(SgBlocks.STARLIGHT_CHARGER.get())));
	public static final RegisteredEntry<BlockEntityType<GraderBlockEntity>> MATERIAL_GRADER = new RegisteredEntry<>(SilentGear.getId("material_grader"),
			new BlockEntityType<>(GraderBlockEntity::new, Set.of(SgBlocks.MATERIAL_GRADER.get())));
	public static final RegisteredEntry<BlockEntityType<StoneAnvilBlockEntity>> STONE_ANVIL = new RegisteredEntry<>(SilentGear.getId("stone_anvil"),
			new BlockEntityType<>(StoneAnvilBlockEntity::new, Set.of(SgBlocks.STONE_ANVIL.get())));

	private SgBlockEntities() {
	}
}
