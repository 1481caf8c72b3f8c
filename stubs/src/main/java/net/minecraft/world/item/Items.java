// Stand-in for Minecraft's Items: the vanilla items this mod (and the other stand-ins) name,
// registered into the item registry when the class loads.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = registerBlock(Blocks.AIR);
	public static final Item STONE = registerBlock(Blocks.STONE);
	public static final Item GRASS_BLOCK = registerBlock(Blocks.GRASS_BLOCK);
	public static final Item DIRT = registerBlock(Blocks.DIRT);
	public static final Item BEDROCK = registerBlock(Blocks.BEDROCK);
	public static final Item IRON_ORE = registerBlock(Blocks.IRON_ORE);
	public static final Item DIAMOND_ORE = registerBlock(Blocks.DIAMOND_ORE);
	public static final Item OAK_LOG = registerBlock(Blocks.OAK_LOG);
	public static final Item STRIPPED_OAK_LOG = registerBlock(Blocks.STRIPPED_OAK_LOG);
	public static final Item OAK_LEAVES = registerBlock(Blocks.OAK_LEAVES);
	public static final Item BARRIER = registerItem("barrier", new Item(new Item.Properties().rarity(Rarity.EPIC)));
	public static final Item SHIELD = registerItem("shield", new ShieldItem(new Item.Properties().durability(336)));
	public static final Item DIAMOND = registerItem("diamond", new Item(new Item.Properties()));
	public static final Item EMERALD = registerItem("emerald", new Item(new Item.Properties()));
	public static final Item IRON_INGOT = registerItem("iron_ingot", new Item(new Item.Properties()));
	public static final Item NETHERITE_INGOT = registerItem("netherite_ingot", new Item(new Item.Properties().fireResistant()));
	public static final Item STICK = registerItem("stick", new Item(new Item.Properties()));
	public static final Item DIAMOND_SWORD = registerItem("diamond_sword",
			new SwordItem(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4F))));
	public static final Item NETHERITE_AXE = registerItem("netherite_axe",
			new AxeItem(Tiers.NETHERITE, new Item.Properties().fireResistant().attributes(DiggerItem.createAttributes(Tiers.NETHERITE, 5.0F, -3.0F))));
	public static final Item WHEAT_SEEDS = registerItem("wheat_seeds", new ItemNameBlockItem(Blocks.WHEAT, new Item.Properties()));
	public static final Item WHEAT = registerItem("wheat", new Item(new Item.Properties()));
	public static final Item PORKCHOP = registerItem("porkchop", new Item(new Item.Properties().food(food(3, 0.3F))));
	/**
	 * Minecraft's golden apples also grant regeneration and absorption (the enchanted one more)
	 * when eaten; these have no effects.
	 */
	public static final Item GOLDEN_APPLE = registerItem("golden_apple",
			new Item(new Item.Properties().rarity(Rarity.RARE).food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2F).alwaysEdible().build())));
	public static final Item ENCHANTED_GOLDEN_APPLE = registerItem("enchanted_golden_apple",
			new Item(new Item.Properties().rarity(Rarity.EPIC).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true)
					.food(new FoodProperties.Builder().nutrition(4).saturationModifier(1.2F).alwaysEdible().build())));
	public static final Item COD = registerItem("cod", new Item(new Item.Properties().food(food(2, 0.1F))));
	public static final Item SALMON = registerItem("salmon", new Item(new Item.Properties().food(food(2, 0.1F))));
	public static final Item TROPICAL_FISH = registerItem("tropical_fish", new Item(new Item.Properties().food(food(1, 0.1F))));
	public static final Item PUFFERFISH = registerItem("pufferfish", new Item(new Item.Properties().food(food(1, 0.1F))));
	public static final Item BEEF = registerItem("beef", new Item(new Item.Properties().food(food(3, 0.3F))));
	public static final Item CHICKEN = registerItem("chicken", new Item(new Item.Properties().food(food(2, 0.3F))));
	public static final Item POTION = registerItem("potion",
			new PotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
	public static final Item RABBIT = registerItem("rabbit", new Item(new Item.Properties().food(food(3, 0.3F))));
	public static final Item MUTTON = registerItem("mutton", new Item(new Item.Properties().food(food(2, 0.3F))));
	/**
	 * Minecraft registers splash and lingering potions as their own SplashPotionItem and
	 * LingeringPotionItem types; here both are plain PotionItem.
	 */
	public static final Item SPLASH_POTION = registerItem("splash_potion",
			new PotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
	public static final Item LINGERING_POTION = registerItem("lingering_potion",
			new PotionItem(new Item.Properties().stacksTo(1).component(DataComponents.POTION_CONTENTS, PotionContents.EMPTY)));
	public static final Item BOW = registerItem("bow", new BowItem(new Item.Properties().durability(384)));
	public static final Item ARROW = registerItem("arrow", new Item(new Item.Properties()));
	public static final Item CROSSBOW = registerItem("crossbow", new CrossbowItem(new Item.Properties().stacksTo(1).durability(465)));
	public static final Item FIREWORK_ROCKET = registerItem("firework_rocket", new Item(new Item.Properties()));
	/**
	 * Minecraft's trident also carries a TOOL component; this one has none.
	 */
	public static final Item TRIDENT = registerItem("trident",
			new TridentItem(new Item.Properties().rarity(Rarity.EPIC).durability(250).attributes(TridentItem.createAttributes())));
	public static final Item SWEET_BERRIES = registerItem("sweet_berries",
			new ItemNameBlockItem(Blocks.SWEET_BERRY_BUSH, new Item.Properties().food(food(2, 0.1F))));

	/**
	 * Builds food with nutrition and saturation only; Minecraft's pufferfish and raw chicken also
	 * give status effects, which the items made with this helper lack.
	 */
	private static FoodProperties food(int nutrition, float saturationModifier) {
		return new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build();
	}

	public static Item registerBlock(Block block) {
		return registerItem(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}

	public static Item registerItem(String name, Item item) {
		return registerItem(ResourceLocation.withDefaultNamespace(name), item);
	}

	public static Item registerItem(ResourceLocation key, Item item) {
		return Registry.register(BuiltInRegistries.ITEM, key, item);
	}
}
