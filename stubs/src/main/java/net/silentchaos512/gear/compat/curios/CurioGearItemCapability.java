// Stand-in for Silent Gear's curio support for gear items: only what this mod calls.
package net.silentchaos512.gear.compat.curios;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.silentchaos512.gear.compat.caelus.CaelusCompat;
import net.silentchaos512.gear.item.gear.GearElytraItem;
import net.silentchaos512.gear.util.GearHelper;
import top.theillusivec4.curios.api.SlotContext;

/**
 * What a gear item does worn in a curio slot.
 */
public final class CurioGearItemCapability {
	private CurioGearItemCapability() {
	}

	public static GearCurio create(ItemStack stack) {
		return new GearCurio(stack);
	}

	/** A gear stack worn as a curio: it gives the attribute modifiers of its properties and traits. */
	public static class GearCurio {
		private final ItemStack stack;

		public GearCurio(ItemStack stack) {
			this.stack = stack;
		}

		public ItemStack getStack() {
			return stack;
		}

		/** The gear's trait modifiers, plus elytra flight for gear elytra. */
		public Multimap<Holder<Attribute>, AttributeModifier> getAttributeModifiers(SlotContext slotContext, ResourceLocation id) {
			ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
			GearHelper.addAttributeModifiers(stack, builder, false);
			Multimap<Holder<Attribute>, AttributeModifier> map = ArrayListMultimap.create();
			for (ItemAttributeModifiers.Entry entry : builder.build().modifiers()) {
				map.put(entry.attribute(), entry.modifier());
			}
			if (stack.getItem() instanceof GearElytraItem) {
				CaelusCompat.tryAddFlightAttribute(map);
			}
			return map;
		}
	}
}
