// Stand-in for the gate mod's Reward: only what this mod calls. What a gate wave or a finished
// gate hands out; plain data.
package dev.shadowsoffire.gateways.gate;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

public interface Reward {
	/** One item stack. */
	record StackReward(ItemStack stack) implements Reward {
	}

	/** Several item stacks. */
	record StackListReward(List<ItemStack> stacks) implements Reward {
	}

	/** The inner reward, given with the chance (0 to 1). */
	record ChancedReward(Reward reward, float chance) implements Reward {
	}

	/** The inner reward, given count times. */
	record CountedReward(Reward reward, int count) implements Reward {
	}

	/** Rolls of a loot table, by the table's id. */
	record LootTableReward(ResourceLocation table, int rolls) implements Reward {
	}

	/** Rolls of an entity type's own loot table. */
	record EntityLootReward(EntityType<?> type, int rolls) implements Reward {
	}
}
