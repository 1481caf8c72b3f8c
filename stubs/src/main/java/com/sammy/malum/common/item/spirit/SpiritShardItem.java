// Stand-in for Malum's SpiritShardItem: only what this mod calls.
package com.sammy.malum.common.item.spirit;

import java.util.function.Supplier;

import com.sammy.malum.core.systems.spirit.MalumSpiritType;

import net.minecraft.world.item.Item;

/** The item form of a spirit. */
public class SpiritShardItem extends Item {
	private final Supplier<MalumSpiritType> type;

	public SpiritShardItem(Item.Properties properties, Supplier<MalumSpiritType> type) {
		super(properties);
		this.type = type;
	}

	public MalumSpiritType getType() {
		return type.get();
	}
}
