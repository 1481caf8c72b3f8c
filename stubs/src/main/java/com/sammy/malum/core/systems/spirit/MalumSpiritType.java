// Stand-in for Malum's spirit type: only what this mod calls.
package com.sammy.malum.core.systems.spirit;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

/** A kind of spirit, known by its name, with the shard item that holds it. */
public class MalumSpiritType {
	private final String name;
	private final Supplier<? extends Item> spiritShard;

	public MalumSpiritType(String name, Supplier<? extends Item> spiritShard) {
		this.name = name;
		this.spiritShard = spiritShard;
	}

	public String getName() {
		return name;
	}

	public Item getSpiritShard() {
		return spiritShard.get();
	}

	@Override
	public String toString() {
		return name;
	}
}
