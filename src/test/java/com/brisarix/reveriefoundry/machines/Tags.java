package com.brisarix.reveriefoundry.machines;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** Runs the body with the blocks added to the block tags, then binds the tags back as they were. */
final class Tags {
	private Tags() {
	}

	static void with(Map<TagKey<Block>, List<Block>> added, Runnable body) {
		Map<TagKey<Block>, List<Holder<Block>>> before = BuiltInRegistries.BLOCK.getTags()
				.collect(Collectors.toMap(p -> p.getFirst(), p -> p.getSecond().stream().toList()));
		Map<TagKey<Block>, List<Holder<Block>>> with = new HashMap<>(before);
		added.forEach((tag, blocks) -> with.put(tag, blocks.stream().map(b -> (Holder<Block>) b.builtInRegistryHolder()).toList()));
		BuiltInRegistries.BLOCK.bindTags(with);
		try {
			body.run();
		} finally {
			BuiltInRegistries.BLOCK.bindTags(before);
		}
	}
}
