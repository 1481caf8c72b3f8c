// Stand-in for Silent Gear's SgTags: only what this mod calls.
package net.silentchaos512.gear.setup;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.silentchaos512.gear.SilentGear;

public final class SgTags {
	private SgTags() {
	}

	public static final class Blocks {
		/** Blocks a paxel is the right tool for. */
		public static final TagKey<Block> MINEABLE_WITH_PAXEL = TagKey.create(Registries.BLOCK, SilentGear.getId("mineable/paxel"));
		/** Blocks the prospector hammer reports. */
		public static final TagKey<Block> PROSPECTOR_HAMMER_TARGETS = TagKey.create(Registries.BLOCK, SilentGear.getId("prospector_hammer_targets"));

		private Blocks() {
		}
	}
}
