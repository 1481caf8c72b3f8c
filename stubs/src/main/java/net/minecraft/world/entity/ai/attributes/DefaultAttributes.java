// Stand-in for Minecraft's DefaultAttributes: the attribute defaults of each living entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * Vanilla types are listed here; types from mods are added through {@link #put} (the attribute
 * creation event) and extended through {@link #add}. A living type with no entry gets the plain
 * living attributes.
 */
public class DefaultAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
	private static boolean vanillaAdded;

	private static void addVanilla() {
		if (!vanillaAdded) {
			vanillaAdded = true;
			SUPPLIERS.put(EntityType.PLAYER, Player.createAttributes().build());
			SUPPLIERS.put(EntityType.ZOMBIE, net.minecraft.world.entity.monster.Zombie.createAttributes().build());
			SUPPLIERS.put(EntityType.SKELETON, net.minecraft.world.entity.monster.Skeleton.createAttributes().build());
		}
	}

	public static synchronized AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
		addVanilla();
		AttributeSupplier supplier = SUPPLIERS.get(type);
		return supplier != null ? supplier : LivingEntity.createLivingAttributes().build();
	}

	public static synchronized boolean hasSupplier(EntityType<?> type) {
		addVanilla();
		return SUPPLIERS.containsKey(type);
	}

	/** Sets the attributes of a type (what the attribute creation event does for a mod's entity). */
	public static synchronized void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		addVanilla();
		SUPPLIERS.put(type, supplier);
	}

	/** Adds an attribute to a type's defaults, keeping what it has (the attribute modification event). */
	public static synchronized void add(EntityType<? extends LivingEntity> type, net.minecraft.core.Holder<Attribute> attribute, double baseValue) {
		AttributeSupplier.Builder builder = new AttributeSupplier.Builder(getSupplier(type));
		builder.add(attribute, baseValue);
		SUPPLIERS.put(type, builder.build());
	}

	public static synchronized Map<EntityType<? extends LivingEntity>, AttributeSupplier> getSuppliers() {
		addVanilla();
		return Map.copyOf(SUPPLIERS);
	}
}
