// Stand-in for NeoForge's Tags: the common ("c" namespace) tag keys this mod reads.
package net.neoforged.neoforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.block.Block;

public class Tags {
	public static class Blocks {
		public static final TagKey<Block> ORES = tag("ores");

		private static TagKey<Block> tag(String name) {
			return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("c", name));
		}
	}

	public static class DamageTypes {
		/** Damage that is not really damage (e.g. /kill, the void), which effects should not react to. */
		public static final TagKey<DamageType> IS_TECHNICAL = tag("is_technical");

		private static TagKey<DamageType> tag(String name) {
			return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("c", name));
		}
	}
}
