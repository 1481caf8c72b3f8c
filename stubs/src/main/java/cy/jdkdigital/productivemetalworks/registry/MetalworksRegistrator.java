// Stand-in for the metalworking mod's MetalworksRegistrator: only what this mod calls. The mod's
// blocks, block entity types, damage type and data maps.
package cy.jdkdigital.productivemetalworks.registry;

import java.util.function.Supplier;
import com.google.common.base.Suppliers;
import cy.jdkdigital.productivemetalworks.common.block.FoundryControllerBlock;
import cy.jdkdigital.productivemetalworks.common.block.entity.CastingBlockEntity;
import cy.jdkdigital.productivemetalworks.common.block.entity.FoundryControllerBlockEntity;
import cy.jdkdigital.productivemetalworks.common.datamap.EntityMeltingMap;
import cy.jdkdigital.productivemetalworks.common.datamap.ItemMeltingMap;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * These blocks, block entity types and data map types are built on first get() or at class load
 * and are never entered in the game's registries, unlike registered mod content.
 */
public final class MetalworksRegistrator {
	public static final Supplier<Block> CASTING_TABLE = Suppliers.memoize(() -> new Block(BlockBehaviour.Properties.of()));
	public static final Supplier<Block> CASTING_BASIN = Suppliers.memoize(() -> new Block(BlockBehaviour.Properties.of()));
	public static final Supplier<FoundryControllerBlock> FOUNDRY_CONTROLLER = Suppliers.memoize(() -> new FoundryControllerBlock(BlockBehaviour.Properties.of()));

	public static final Supplier<BlockEntityType<FoundryControllerBlockEntity>> FOUNDRY_CONTROLLER_BLOCK_ENTITY = Suppliers.memoize(
			() -> BlockEntityType.Builder.of(FoundryControllerBlockEntity::new, FOUNDRY_CONTROLLER.get()).build(null));
	public static final Supplier<BlockEntityType<CastingBlockEntity>> CASTING_BLOCK_ENTITY = Suppliers.memoize(
			() -> BlockEntityType.Builder.of(CastingBlockEntity::new, CASTING_TABLE.get(), CASTING_BASIN.get()).build(null));

	public static final ResourceKey<DamageType> FOUNDRY_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE, id("foundry"));

	/** The fluid an entity type gives each time a foundry hurts it. */
	public static final DataMapType<EntityType<?>, EntityMeltingMap> ENTITY_MELTING_MAP = DataMapType.builder(id("entity_melting"), Registries.ENTITY_TYPE, EntityMeltingMap.CODEC).build();
	/** The fluid an item melts into in a foundry. */
	public static final DataMapType<Item, ItemMeltingMap> ITEM_MELTING_MAP = DataMapType.builder(id("item_melting"), Registries.ITEM, ItemMeltingMap.CODEC).build();

	private MetalworksRegistrator() {
	}

	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("productivemetalworks", path);
	}
}
