// Stand-in for the metalworking mod's ModTags: only what this mod calls.
package cy.jdkdigital.productivemetalworks.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ModTags {
	private ModTags() {
	}

	public static final class Blocks {
		public static final TagKey<Block> FOUNDRY_WALL_BLOCKS = tag("foundry_wall_blocks");
		public static final TagKey<Block> FOUNDRY_BOTTOM_BLOCKS = tag("foundry_bottom_blocks");

		private Blocks() {
		}

		private static TagKey<Block> tag(String path) {
			return TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("productivemetalworks", path));
		}
	}
}
