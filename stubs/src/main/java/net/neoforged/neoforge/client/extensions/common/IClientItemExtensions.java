// Stand-in for net.neoforged.neoforge.client.extensions.common.IClientItemExtensions: only what
// this mod calls.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.ClientHooks;

/**
 * Client-side rendering hooks of an item, registered per item through
 * RegisterClientExtensionsEvent. Every method has a default that keeps the game's behaviour.
 */
public interface IClientItemExtensions {
	IClientItemExtensions DEFAULT = new IClientItemExtensions() {
	};

	static IClientItemExtensions of(ItemStack stack) {
		return of(stack.getItem());
	}

	static IClientItemExtensions of(Item item) {
		return ClientExtensionsManager.ITEM_EXTENSIONS.getOrDefault(item, DEFAULT);
	}

	default HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		return original;
	}

	/**
	 * The model the armour layer draws for this piece; by default the humanoid armour model,
	 * posed like the original when it is a different one.
	 */
	default Model getGenericArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
		HumanoidModel<?> replacement = this.getHumanoidArmorModel(livingEntity, itemStack, equipmentSlot, original);
		if (replacement != original) {
			ClientHooks.copyModelProperties(original, replacement);
			return replacement;
		}
		return original;
	}

	/**
	 * ARGB tint of one armour layer; fallbackColor is what the game would use.
	 */
	default int getArmorLayerTintColor(ItemStack stack, LivingEntity entity, ArmorMaterial.Layer layer, int layerIdx, int fallbackColor) {
		return fallbackColor;
	}

	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return Minecraft.getInstance().getItemRenderer().getBlockEntityRenderer();
	}
}
