// Stand-in for Silent Gear's ChargerBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.charger;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.block.SgContainerBlockEntity;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.material.modifier.ChargedMaterialModifier;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.SgBlockEntities;
import net.silentchaos512.gear.setup.SgDataComponents;

/**
 * A charger: slot 0 takes a material or part item, slot 1 a charging agent (catalyst), slot 2 the
 * charged result. The charger gathers energy each tick from its structure (the structure level is
 * set by whoever builds it); a charge costs the drain rate per tick for the work time, puts a
 * charge of the agent's tier on one input item and uses up one agent. An agent's tier may not
 * exceed the structure level.
 *
 * @param <T> the kind of charge this charger puts on materials
 */
public class ChargerBlockEntity<T extends ChargedMaterialModifier> extends SgContainerBlockEntity {
	public static final int INPUT_SLOT = 0;
	public static final int CATALYST_SLOT = 1;
	public static final int OUTPUT_SLOT = 2;
	public static final int MAX_CHARGE = 1_000_000;
	public static final int MAX_TIER = 3;

	private final Function<Integer, T> modifierFactory;
	private int charge;
	private int progress;
	private int workTime = 100;
	private int structureLevel;

	public ChargerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, Function<Integer, T> modifierFactory) {
		super(type, pos, state, 3);
		this.modifierFactory = modifierFactory;
	}

	/** The starlight charger, which puts plain charges on materials. */
	public static ChargerBlockEntity<ChargedMaterialModifier> createStarlightCharger(BlockPos pos, BlockState state) {
		return new ChargerBlockEntity<>(SgBlockEntities.STARLIGHT_CHARGER.get(), pos, state, ChargedMaterialModifier::new);
	}

	public int getCharge() {
		return charge;
	}

	public int getProgress() {
		return progress;
	}

	public int getStructureLevel() {
		return structureLevel;
	}

	/** Sets the level of the structure around the charger (how many tiers of pillars it has). */
	public void setStructureLevel(int structureLevel) {
		this.structureLevel = structureLevel;
	}

	/** Adds the energy the structure gathers in one tick. */
	protected void gatherEnergy() {
		if (structureLevel > 0 && charge < MAX_CHARGE) {
			charge = Math.min(MAX_CHARGE, charge + 10 * structureLevel);
		}
	}

	/** True if the charger has a structure. */
	protected boolean checkStructureLevel() {
		return structureLevel > 0;
	}

	/** Energy a charge of the given tier costs per tick. */
	protected int getDrainRate(ItemStack input, int level) {
		return 10 * level;
	}

	/** The tier of a charging agent (from the charging agent tier tags), or 0. */
	protected int getChargingAgentTier(ItemStack catalyst) {
		for (int tier = MAX_TIER; tier >= 1; tier--) {
			TagKey<Item> tag = TagKey.create(Registries.ITEM, SilentGear.getId("starlight_charger_catalysts/tier" + tier));
			if (catalyst.is(tag)) {
				return tier;
			}
		}
		return 0;
	}

	/** True for materials and part items. */
	public static boolean canCharge(ItemStack stack) {
		return MaterialInstance.from(stack) != null || PartInstance.from(stack) != null;
	}

	/** Ticks a charge takes. */
	protected int getWorkTime(ItemStack input) {
		return 100;
	}

	/** Puts a charge of the given level on the stack. */
	protected void chargeMaterial(ItemStack output, int level) {
		output.set(SgDataComponents.CHARGED_MODIFIER, modifierFactory.apply(level));
	}

	/** Charges a part item (its materials); false if the stack is not a part item. */
	protected boolean chargePartItem(ItemStack output, int level) {
		if (!(output.getItem() instanceof CompoundPartItem)) {
			return false;
		}
		chargeMaterial(output, level);
		return true;
	}

	/** The charge level already on the stack, or 0. */
	protected int getMaterialChargeLevel(ItemStack stack) {
		ChargedMaterialModifier modifier = stack.get(SgDataComponents.CHARGED_MODIFIER);
		return modifier != null ? modifier.getChargeLevel() : 0;
	}

	public static void tick(Level level, BlockPos pos, BlockState state, ChargerBlockEntity<?> blockEntity) {
		blockEntity.tickCharging();
	}

	private void tickCharging() {
		checkStructureLevel();
		gatherEnergy();
		ItemStack input = getItem(INPUT_SLOT);
		ItemStack catalyst = getItem(CATALYST_SLOT);
		if (input.isEmpty() || catalyst.isEmpty() || !canCharge(input)) {
			progress = 0;
			return;
		}
		int tier = getChargingAgentTier(catalyst);
		if (tier <= 0 || tier > structureLevel || tier <= getMaterialChargeLevel(input)) {
			progress = 0;
			return;
		}
		int drain = getDrainRate(input, tier);
		if (charge < drain) {
			return;
		}
		workTime = getWorkTime(input);
		charge -= drain;
		progress++;
		if (progress < workTime) {
			return;
		}
		ItemStack result = input.copyWithCount(1);
		if (!chargePartItem(result, tier)) {
			chargeMaterial(result, tier);
		}
		ItemStack output = getItem(OUTPUT_SLOT);
		if (output.isEmpty()) {
			setItem(OUTPUT_SLOT, result);
		} else if (ItemStack.isSameItemSameComponents(output, result) && output.getCount() < output.getMaxStackSize()) {
			output.grow(1);
		} else {
			return;
		}
		removeItem(INPUT_SLOT, 1);
		removeItem(CATALYST_SLOT, 1);
		progress = 0;
	}
}
