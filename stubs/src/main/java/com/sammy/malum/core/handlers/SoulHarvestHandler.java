// Stand-in for Malum's SoulHarvestHandler: only what this mod calls.
package com.sammy.malum.core.handlers;

import com.sammy.malum.common.item.spirit.SpiritShardItem;
import com.sammy.malum.core.listeners.SpiritDataReloadListener;
import com.sammy.malum.core.systems.recipe.SpiritIngredient;
import com.sammy.malum.core.systems.spirit.EntitySpiritDropData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Spirits from harvested souls: what an entity yields, dropping it, and collecting it. */
public class SoulHarvestHandler {
	/** How far around a collector spirit items are gathered. */
	public static final double COLLECTION_RANGE = 4.0D;

	/** The target's spirits, given to the attacker when there is one, else dropped at the target. */
	public static void dropSpirits(LivingEntity target, @Nullable LivingEntity attacker) {
		spawnSpirits(target).setPreferredCollector(attacker).spawnSpirits(target.level());
	}

	/** Drops the item the target's type leaves as its soul, if its spirit data names one. */
	public static void dropSpiritInfusedDrops(LivingEntity target) {
		EntitySpiritDropData data = dataFor(target);
		if (data == null || data.getItemAsSoul() == null) {
			return;
		}
		ItemStack[] items = data.getItemAsSoul().getItems();
		if (items.length > 0) {
			dropAt(target.level(), target, items[0].copy());
		}
	}

	/** The collector takes every spirit item lying within range. */
	public static void triggerSpiritCollection(LivingEntity collector) {
		List<ItemEntity> spirits = collector.level().getEntitiesOfClass(ItemEntity.class,
				collector.getBoundingBox().inflate(COLLECTION_RANGE), e -> e.getItem().getItem() instanceof SpiritShardItem);
		for (ItemEntity spirit : spirits) {
			ItemStack stack = spirit.getItem().copy();
			spirit.discard();
			pickupSpirit(collector, stack);
		}
	}

	/** A player puts the spirits in its inventory (dropping what does not fit); others drop them at their feet. */
	public static void pickupSpirit(LivingEntity collector, ItemStack spiritStack) {
		if (collector instanceof Player player) {
			if (!player.getInventory().add(spiritStack) && !spiritStack.isEmpty()) {
				player.drop(spiritStack, false);
			}
		} else {
			dropAt(collector.level(), collector, spiritStack);
		}
	}

	public static SpiritSpawner spawnSpirits(Entity target) {
		return new SpiritSpawner(target);
	}

	@Nullable
	private static EntitySpiritDropData dataFor(Entity entity) {
		return SpiritDataReloadListener.SPIRIT_DATA.get(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()));
	}

	private static void dropAt(Level level, Entity at, ItemStack stack) {
		level.addFreshEntity(new ItemEntity(level, at.getX(), at.getY(), at.getZ(), stack));
	}

	/**
	 * The spirits of one entity: those its type's spirit data lists, or custom items instead. They
	 * go to the preferred collector when one is set, else they are dropped at the entity.
	 */
	public static class SpiritSpawner {
		private final Entity target;
		@Nullable
		private LivingEntity preferredCollector;
		@Nullable
		private List<ItemStack> customItems;

		public SpiritSpawner(Entity target) {
			this.target = target;
		}

		public SpiritSpawner setPreferredCollector(@Nullable LivingEntity collector) {
			this.preferredCollector = collector;
			return this;
		}

		public SpiritSpawner setCustomItems(Item... items) {
			List<ItemStack> stacks = new ArrayList<>();
			if (items != null) {
				for (Item item : items) {
					stacks.add(new ItemStack(item));
				}
			}
			this.customItems = stacks;
			return this;
		}

		public SpiritSpawner setCustomItems(ItemStack... stacks) {
			List<ItemStack> copies = new ArrayList<>();
			if (stacks != null) {
				for (ItemStack stack : stacks) {
					copies.add(stack.copy());
				}
			}
			this.customItems = copies;
			return this;
		}

		/** New stacks each call. */
		public List<ItemStack> getSpiritDrops() {
			List<ItemStack> drops = new ArrayList<>();
			if (customItems != null) {
				for (ItemStack stack : customItems) {
					drops.add(stack.copy());
				}
				return drops;
			}
			EntitySpiritDropData data = dataFor(target);
			if (data != null) {
				for (SpiritIngredient spirit : data.getSpirits()) {
					drops.add(spirit.getStack());
				}
			}
			return drops;
		}

		public void spawnSpirits(Level level) {
			for (ItemStack drop : getSpiritDrops()) {
				if (preferredCollector != null) {
					pickupSpirit(preferredCollector, drop);
				} else {
					dropAt(level, target, drop);
				}
			}
		}
	}
}
