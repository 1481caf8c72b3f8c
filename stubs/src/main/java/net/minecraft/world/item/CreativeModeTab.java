// Stand-in for Minecraft's CreativeModeTab: only what this mod calls. Building the contents runs the
// display-items generator and keeps what it accepted, in order.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final CreativeModeTab.DisplayItemsGenerator displayItemsGenerator;
	@Nullable
	private ItemStack iconItemStack;
	private List<ItemStack> displayItems = List.of();

	CreativeModeTab(CreativeModeTab.Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}

	public static CreativeModeTab.Builder builder() {
		return new CreativeModeTab.Builder();
	}

	public Component getDisplayName() {
		return this.displayName;
	}

	public ItemStack getIconItem() {
		if (this.iconItemStack == null) {
			this.iconItemStack = this.iconGenerator.get();
		}
		return this.iconItemStack;
	}

	/** Runs the display-items generator again and keeps what it accepted. */
	public void buildContents(CreativeModeTab.ItemDisplayParameters parameters) {
		CreativeModeTab.ItemDisplayBuilder output = new CreativeModeTab.ItemDisplayBuilder(this);
		this.displayItemsGenerator.accept(parameters, output);
		this.displayItems = Collections.unmodifiableList(output.items);
	}

	public Collection<ItemStack> getDisplayItems() {
		return this.displayItems;
	}

	public boolean contains(ItemStack stack) {
		for (ItemStack shown : this.displayItems) {
			if (ItemStack.isSameItemSameComponents(shown, stack)) {
				return true;
			}
		}
		return false;
	}

	public static class Builder {
		private Component displayName = Component.empty();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private CreativeModeTab.DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		public Builder() {
		}

		public CreativeModeTab.Builder title(Component displayName) {
			this.displayName = displayName;
			return this;
		}

		public CreativeModeTab.Builder icon(Supplier<ItemStack> iconGenerator) {
			this.iconGenerator = iconGenerator;
			return this;
		}

		public CreativeModeTab.Builder displayItems(CreativeModeTab.DisplayItemsGenerator displayItemsGenerator) {
			this.displayItemsGenerator = displayItemsGenerator;
			return this;
		}

		public CreativeModeTab build() {
			return new CreativeModeTab(this);
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(CreativeModeTab.ItemDisplayParameters parameters, CreativeModeTab.Output output);
	}

	/** What the display-items generator may look at. */
	public record ItemDisplayParameters(boolean hasPermissions, @Nullable HolderLookup.Provider holders) {
	}

	public interface Output {
		void accept(ItemStack stack, CreativeModeTab.TabVisibility tabVisibility);

		default void accept(ItemStack stack) {
			this.accept(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		default void accept(ItemLike item, CreativeModeTab.TabVisibility tabVisibility) {
			this.accept(new ItemStack(item), tabVisibility);
		}

		default void accept(ItemLike item) {
			this.accept(new ItemStack(item), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		default void acceptAll(Collection<ItemStack> stacks, CreativeModeTab.TabVisibility tabVisibility) {
			stacks.forEach(stack -> this.accept(stack, tabVisibility));
		}

		default void acceptAll(Collection<ItemStack> stacks) {
			this.acceptAll(stacks, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
		}
	}

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS,
		PARENT_TAB_ONLY,
		SEARCH_TAB_ONLY
	}

	static class ItemDisplayBuilder implements CreativeModeTab.Output {
		final List<ItemStack> items = new ArrayList<>();
		private final CreativeModeTab tab;

		ItemDisplayBuilder(CreativeModeTab tab) {
			this.tab = tab;
		}

		@Override
		public void accept(ItemStack stack, CreativeModeTab.TabVisibility tabVisibility) {
			// Unlike Minecraft, stacks of items that feature flags disable are not skipped here.
			if (stack.getCount() != 1) {
				throw new IllegalArgumentException("Stack size must be exactly 1");
			}
			// Duplicates are sought only among stacks kept for the parent tab, and the check runs
			// for every visibility, while Minecraft skips it for SEARCH_TAB_ONLY.
			for (ItemStack existing : this.items) {
				if (ItemStack.isSameItemSameComponents(existing, stack)) {
					throw new IllegalStateException("Accidentally adding the same item stack twice "
							+ stack.getDisplayName().getString() + " to a Creative Mode Tab: " + this.tab.getDisplayName().getString());
				}
			}
			// Minecraft also fills a separate search-tab list, so a SEARCH_TAB_ONLY stack is not
			// lost there, while here it is dropped and PARENT_TAB_ONLY stacks are kept like the
			// rest.
			if (tabVisibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
				this.items.add(stack);
			}
		}
	}
}
