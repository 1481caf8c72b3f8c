package com.brisarix.reveriefoundry.silentgear;

import com.brisarix.reveriefoundry.TestHost;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.gear.part.PartManager;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;

/** Materials, traits and gear stacks for the tests, and their tooltips as text. */
public final class SgGear {
	private static int materials;

	private SgGear() {
	}

	/** A new registered material made from the item, with main-part values and traits. */
	public static Material material(Item item, Map<Supplier<NumberProperty>, Float> values, TraitInstance... traits) {
		TestHost.server();
		Material.Builder builder = Material.builder(Ingredient.of(item));
		values.forEach((property, value) -> builder.property(PartTypes.MAIN.get(), GearTypes.ALL.get(), property.get(), value));
		for (TraitInstance trait : traits) {
			builder.trait(PartTypes.MAIN.get(), trait);
		}
		return SgRegistries.register(SgRegistries.MATERIAL, ResourceLocation.fromNamespaceAndPath("sgtest", "m" + materials++), builder.build());
	}

	/** A main part made of the materials. */
	public static PartInstance main(Material... materials) {
		return PartInstance.of(PartManager.INSTANCE.getCompoundPart(PartTypes.MAIN.get()), List.of(materials).stream().map(MaterialInstance::of).toList());
	}

	/** A gear stack of the item built from the parts, its data computed. */
	public static ItemStack gear(Item item, PartInstance... parts) {
		ItemStack stack = new ItemStack(item);
		GearData.writeConstructionParts(stack, PartList.of(parts));
		GearData.recalculateGearData(stack, null);
		return stack;
	}

	/** A gear stack of the item whose main part is a new material made from the material item. */
	public static ItemStack gear(Item item, Item material, Map<Supplier<NumberProperty>, Float> values, TraitInstance... traits) {
		return gear(item, main(material(material, values, traits)));
	}

	/** A new registered trait. */
	public static Trait trait(String id, Trait trait) {
		return SgRegistries.register(SgRegistries.TRAIT, ResourceLocation.parse(id), trait);
	}

	/** The gear's tooltip as text. */
	public static String tooltip(ItemStack gear) {
		List<Component> lines = new ArrayList<>();
		gear.getItem().appendHoverText(gear, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		return text(lines);
	}

	/** The lines as text, translated parts shown as key[arguments] whatever the language. */
	public static String text(List<Component> lines) {
		StringBuilder out = new StringBuilder();
		lines.forEach(line -> append(out.append('\n'), line));
		return out.toString();
	}

	private static void append(StringBuilder out, Component component) {
		out.append(component.getContents() instanceof TranslatableContents t ? t.getKey() + List.of(t.getArgs()) : component.plainCopy().getString());
		component.getSiblings().forEach(sibling -> append(out, sibling));
	}
}
