// Stand-in for Silent Gear's SgDataComponents: only what this mod calls.
package net.silentchaos512.gear.setup;

import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.silentchaos512.gear.api.part.MaterialGrade;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.material.modifier.ChargedMaterialModifier;

/**
 * The data components Silent Gear puts on stacks.
 */
public final class SgDataComponents {
	/** The parts of a gear item, its broken and repaired counts. */
	public static final DataComponentType<GearConstructionData> GEAR_CONSTRUCTION = DataComponentType.<GearConstructionData>builder().build();
	/** The computed properties of a gear item. */
	public static final DataComponentType<GearPropertiesData> GEAR_PROPERTIES = DataComponentType.<GearPropertiesData>builder().build();
	/** The materials of a compound item (alloy or compound part), in order. */
	public static final DataComponentType<List<MaterialInstance>> MATERIAL_LIST = DataComponentType.<List<MaterialInstance>>builder().build();
	/** The part type a mod kit is set to. */
	public static final DataComponentType<PartType> PART_TYPE = DataComponentType.<PartType>builder().build();
	/** The grade of a material item. */
	public static final DataComponentType<MaterialGrade> MATERIAL_GRADE = DataComponentType.<MaterialGrade>builder().build();

	/** The charge a charger put on a material or part item. */
	public static final DataComponentType<ChargedMaterialModifier> CHARGED_MODIFIER = DataComponentType.<ChargedMaterialModifier>builder().build();

	private SgDataComponents() {
	}
}
