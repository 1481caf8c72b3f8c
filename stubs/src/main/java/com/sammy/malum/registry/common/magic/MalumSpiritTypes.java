// Stand-in for Malum's MalumSpiritTypes: only what this mod calls.
package com.sammy.malum.registry.common.magic;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;
import com.sammy.malum.registry.common.item.MalumItems;

public class MalumSpiritTypes {
	public static final MalumSpiritType SACRED_SPIRIT = new MalumSpiritType("sacred", MalumItems.SACRED_SPIRIT);
	public static final MalumSpiritType WICKED_SPIRIT = new MalumSpiritType("wicked", MalumItems.WICKED_SPIRIT);
	public static final MalumSpiritType ARCANE_SPIRIT = new MalumSpiritType("arcane", MalumItems.ARCANE_SPIRIT);
	public static final MalumSpiritType ELDRITCH_SPIRIT = new MalumSpiritType("eldritch", MalumItems.ELDRITCH_SPIRIT);
	public static final MalumSpiritType AERIAL_SPIRIT = new MalumSpiritType("aerial", MalumItems.AERIAL_SPIRIT);
	public static final MalumSpiritType AQUEOUS_SPIRIT = new MalumSpiritType("aqueous", MalumItems.AQUEOUS_SPIRIT);
	public static final MalumSpiritType EARTHEN_SPIRIT = new MalumSpiritType("earthen", MalumItems.EARTHEN_SPIRIT);
	public static final MalumSpiritType INFERNAL_SPIRIT = new MalumSpiritType("infernal", MalumItems.INFERNAL_SPIRIT);
	public static final MalumSpiritType UMBRAL_SPIRIT = new MalumSpiritType("umbral", MalumItems.UMBRAL_SPIRIT);
}
