// Stand-in for Minecraft's DataComponents: only what this mod calls.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Vanilla component types, registered in the data component type registry when this class loads.
 * Those whose value classes belong to other stand-ins are not saved (no codec).
 */
public final class DataComponents {
	public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", b -> b.persistent(Codec.intRange(1, 99)).networkSynchronized(ByteBufCodecs.VAR_INT));
	public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", b -> b.persistent(Codec.intRange(1, Integer.MAX_VALUE)).networkSynchronized(ByteBufCodecs.VAR_INT));
	public static final DataComponentType<Integer> DAMAGE = register("damage", b -> b.persistent(Codec.intRange(0, Integer.MAX_VALUE)).networkSynchronized(ByteBufCodecs.VAR_INT));
	/**
	 * From here on, each type is built with no stream codec as well, so none of them is saved or
	 * sent to clients. Minecraft gives each of these types both a save codec and a network codec.
	 */
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", b -> b);
	public static final DataComponentType<Component> ITEM_NAME = register("item_name", b -> b);
	public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", b -> b);
	public static final DataComponentType<PotionContents> POTION_CONTENTS = register("potion_contents", b -> b);
	public static final DataComponentType<net.minecraft.world.item.Rarity> RARITY = register("rarity", b -> b);
	public static final DataComponentType<net.minecraft.world.food.FoodProperties> FOOD = register("food", b -> b);
	public static final DataComponentType<net.minecraft.world.item.enchantment.ItemEnchantments> ENCHANTMENTS = register("enchantments", b -> b);
	public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = register("enchantment_glint_override", b -> b);

	private DataComponents() {
	}

	private static <T> DataComponentType<T> register(String name, UnaryOperator<DataComponentType.Builder<T>> builder) {
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name), builder.apply(DataComponentType.builder()).build());
	}
}
