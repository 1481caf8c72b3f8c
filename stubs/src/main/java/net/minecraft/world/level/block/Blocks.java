// Stand-in for Minecraft's Blocks: the vanilla blocks this mod (and the other stand-ins) name,
// registered into the block registry when the class loads.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().replaceable().noCollission().noLootTable().air()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(1.5F, 6.0F)));
	/**
	 * A plain Block here, so grass neither spreads nor takes bone meal, unlike the game's grass
	 * block.
	 */
	public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.of().randomTicks().strength(0.6F)));
	public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.of().strength(0.5F)));
	public static final Block BEDROCK = register("bedrock", new Block(BlockBehaviour.Properties.of().strength(-1.0F, 3600000.0F).noLootTable()));
	public static final Block IRON_ORE = register("iron_ore", new Block(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(3.0F, 3.0F)));
	public static final Block DIAMOND_ORE = register("diamond_ore", new Block(BlockBehaviour.Properties.of().requiresCorrectToolForDrops().strength(3.0F, 3.0F)));
	/**
	 * A plain Block here, so logs have no axis property, unlike the game's rotating pillar logs.
	 */
	public static final Block OAK_LOG = register("oak_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", new Block(BlockBehaviour.Properties.of().strength(2.0F)));
	public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(BlockBehaviour.Properties.of().strength(0.2F).randomTicks().noOcclusion()));
	public static final Block WHEAT = register("wheat", new CropBlock(BlockBehaviour.Properties.of().noCollission().randomTicks().instabreak()));
	public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush",
			new SweetBerryBushBlock(BlockBehaviour.Properties.of().randomTicks().noCollission()));

	public static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
