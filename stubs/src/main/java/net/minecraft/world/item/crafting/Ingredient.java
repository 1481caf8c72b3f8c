// Stand-in for Minecraft's Ingredient: only what this mod calls. Either a list of stacks or an item
// tag, resolved when asked.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of(), null);

	private final List<ItemStack> stacks;
	@Nullable
	private final TagKey<Item> tag;

	private Ingredient(List<ItemStack> stacks, @Nullable TagKey<Item> tag) {
		this.stacks = stacks;
		this.tag = tag;
	}

	public static Ingredient of() {
		return EMPTY;
	}

	public static Ingredient of(ItemLike... items) {
		return of(Arrays.stream(items).map(ItemStack::new));
	}

	public static Ingredient of(ItemStack... stacks) {
		return of(Arrays.stream(stacks));
	}

	public static Ingredient of(Stream<ItemStack> stacks) {
		List<ItemStack> list = stacks.filter(stack -> !stack.isEmpty()).toList();
		return list.isEmpty() ? EMPTY : new Ingredient(list, null);
	}

	public static Ingredient of(TagKey<Item> tag) {
		return new Ingredient(List.of(), tag);
	}

	/** Every stack this ingredient accepts (the tag's items when it is a tag ingredient). */
	public ItemStack[] getItems() {
		if (this.tag == null) {
			return this.stacks.toArray(new ItemStack[0]);
		}
		List<ItemStack> items = new ArrayList<>();
		BuiltInRegistries.ITEM.getTag(this.tag).ifPresent(set -> {
			for (Holder<Item> holder : set) {
				items.add(new ItemStack(holder.value()));
			}
		});
		return items.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null) {
			return false;
		}
		if (this.isEmpty()) {
			return stack.isEmpty();
		}
		if (this.tag != null) {
			return stack.is(this.tag);
		}
		for (ItemStack candidate : this.stacks) {
			if (candidate.is(stack.getItem())) {
				return true;
			}
		}
		return false;
	}

	public boolean isEmpty() {
		return this.tag == null && this.stacks.isEmpty();
	}
}
