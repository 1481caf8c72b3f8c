// Stand-in for Silent Gear's GraderBlockEntity: only what this mod calls.
package net.silentchaos512.gear.block.grader;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.part.MaterialGrade;
import net.silentchaos512.gear.block.SgContainerBlockEntity;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgBlockEntities;
import net.silentchaos512.gear.setup.SgDataComponents;

/**
 * The material grader: slot 0 takes a material, slot 1 a grader catalyst, slot 2 the graded
 * material. Grading one material takes BASE_ANALYZE_TIME ticks and one catalyst; the catalyst's
 * tier decides the grade (tier 1 gives E or D, tier 2 C or B, ... tier 5 MAX). A grade never goes
 * down.
 */
public class GraderBlockEntity extends SgContainerBlockEntity {
	public static final int INPUT_SLOT = 0;
	public static final int CATALYST_SLOT = 1;
	public static final int OUTPUT_SLOT = 2;
	public static final int MAX_CATALYST_TIER = 5;

	/** Ticks one grading takes. */
	static int BASE_ANALYZE_TIME = 5;

	private int progress;

	public GraderBlockEntity(BlockPos pos, BlockState state) {
		super(SgBlockEntities.MATERIAL_GRADER.get(), pos, state, 3);
	}

	public static int getBaseAnalyzeTime() {
		return BASE_ANALYZE_TIME;
	}

	public int getProgress() {
		return progress;
	}

	/** The tier of a grader catalyst (from the grader catalyst tier tags), or 0. */
	public static int getCatalystTier(ItemStack catalyst) {
		for (int tier = MAX_CATALYST_TIER; tier >= 1; tier--) {
			TagKey<Item> tag = TagKey.create(Registries.ITEM, SilentGear.getId("grader_catalysts/tier" + tier));
			if (catalyst.is(tag)) {
				return tier;
			}
		}
		return 0;
	}

	public static void tick(Level level, BlockPos pos, BlockState state, GraderBlockEntity blockEntity) {
		ItemStack input = blockEntity.getItem(INPUT_SLOT);
		ItemStack catalyst = blockEntity.getItem(CATALYST_SLOT);
		int tier = getCatalystTier(catalyst);
		if (input.isEmpty() || tier == 0 || !blockEntity.getItem(OUTPUT_SLOT).isEmpty() || MaterialInstance.from(input) == null) {
			blockEntity.progress = 0;
			return;
		}
		if (++blockEntity.progress < BASE_ANALYZE_TIME) {
			return;
		}
		MaterialGrade[] grades = MaterialGrade.values();
		int index = Math.min(grades.length - 1, tier * 2 - 1 + level.random.nextInt(2));
		ItemStack graded = input.copyWithCount(1);
		MaterialGrade current = graded.getOrDefault(SgDataComponents.MATERIAL_GRADE, MaterialGrade.NONE);
		if (grades[index].ordinal() > current.ordinal()) {
			graded.set(SgDataComponents.MATERIAL_GRADE, grades[index]);
		}
		blockEntity.setItem(OUTPUT_SLOT, graded);
		blockEntity.removeItem(INPUT_SLOT, 1);
		blockEntity.removeItem(CATALYST_SLOT, 1);
		blockEntity.progress = 0;
	}
}
