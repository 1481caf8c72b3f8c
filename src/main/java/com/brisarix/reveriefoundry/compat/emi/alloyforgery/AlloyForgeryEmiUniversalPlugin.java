/*
 * Lets EMI's recipe-transfer button fill crafting grids with the ingredients of Alloy Forgery
 * forge recipes. register attaches one handler to the vanilla crafting menu and one to the Refined
 * Storage crafting grid, and both accept only forge-category recipes. The vanilla handler only
 * reports source, target and output slots, leaving the transfer to StandardRecipeHandler's
 * defaults. The Refined Storage handler also overrides canCraft and craft, checking stock in the
 * grid's transfer list and then handing one resource list per recipe input to the menu's
 * transferRecipe.
 */
package com.brisarix.reveriefoundry.compat.emi.alloyforgery;

import com.refinedmods.refinedstorage.api.resource.list.MutableResourceList;
import com.refinedmods.refinedstorage.common.content.Menus;
import com.refinedmods.refinedstorage.common.grid.AbstractCraftingGridContainerMenu;
import com.refinedmods.refinedstorage.common.support.resource.ItemResource;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.handler.EmiCraftContext;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;

import io.wispforest.alloyforgery.compat.emi.AlloyForgeryEmiPlugin;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

@EmiEntrypoint
public class AlloyForgeryEmiUniversalPlugin implements EmiPlugin {
    @Override
    public void register(EmiRegistry registry) {
        registry.addRecipeHandler(MenuType.CRAFTING, new CraftingHandler<>());
        registry.addRecipeHandler(Menus.INSTANCE.getCraftingGrid(), new RsCraftingHandler<>());
    }

    /**
     * Every method checks for CraftingMenu first and returns an empty list or null otherwise, so
     * other menus get no slots even though T allows any container.
     */
    public static class CraftingHandler<T extends AbstractContainerMenu> implements StandardRecipeHandler<T> {
        @Override
        public List<Slot> getInputSources(T handler) {
            List<Slot> slots = new ArrayList<>();
            if (handler instanceof CraftingMenu crafting) {
                // Sources start at index 10, past the result slot 0 and grid slots 1 to 9 used
                // below, and only occupied slots are offered.
                for (int i = 10; i < crafting.slots.size(); i++) {
                    Slot slot = crafting.getSlot(i);
                    if (slot.hasItem()) slots.add(slot);
                }
            }
            return slots;
        }

        @Override
        public List<Slot> getCraftingSlots(T handler) {
            List<Slot> slots = new ArrayList<>();
            if (handler instanceof CraftingMenu crafting) {
                // Every grid slot is offered as a target, in grid order.
                for (int i = 1; i <= 9; i++) {
                    slots.add(crafting.getSlot(i));
                }
            }
            return slots;
        }

        @Override
        public Slot getOutputSlot(T handler) {
            if (handler instanceof CraftingMenu crafting) return crafting.getSlot(0);
            return null;
        }

        @Override
        public boolean supportsRecipe(EmiRecipe recipe) {
            // Compared by reference, so only the exact category object held by
            // AlloyForgeryEmiPlugin matches.
            return recipe.getCategory() == AlloyForgeryEmiPlugin.FORGE_CATEGORY;
        }
    }

    /**
     * Here the grid slots are 0 to 8 and the result is slot 9, unlike the vanilla layout, and
     * stock is read from the grid's transfer list.
     */
    public static class RsCraftingHandler<T extends AbstractCraftingGridContainerMenu> implements StandardRecipeHandler<T> {
        @Override
        public List<Slot> getInputSources(T handler) {
            List<Slot> slots = new ArrayList<>();
            for (int i = 10; i < handler.slots.size(); i++) {
                Slot slot = handler.getSlot(i);
                if (slot.hasItem()) slots.add(slot);
            }
            return slots;
        }

        @Override
        public List<Slot> getCraftingSlots(T handler) {
            List<Slot> slots = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                Slot slot = handler.getSlot(i);
                // Only empty grid slots are returned, so a partly filled grid offers fewer targets
                // and a full one offers none.
                if (!slot.hasItem()) slots.add(slot);
            }
            return slots;
        }

        @Override
        public Slot getOutputSlot(T handler) {
            // Guarded by size so a menu with nine or fewer slots yields null instead of an
            // out-of-range lookup.
            if (handler.slots.size() > 9) return handler.getSlot(9);
            return null;
        }

        @Override
        public boolean supportsRecipe(EmiRecipe recipe) {
            return recipe.getCategory() == AlloyForgeryEmiPlugin.FORGE_CATEGORY;
        }

        @Override
        public boolean canCraft(EmiRecipe recipe, EmiCraftContext<T> context) {
            T handler = context.getScreenHandler();
            MutableResourceList available = handler.getAvailableListForRecipeTransfer();

            for (EmiIngredient ingredient : recipe.getInputs()) {
                if (ingredient.isEmpty()) {
                    continue;
                }
                // An input with amount 0 still needs one item; an amount of 4 needs four.
                long need = Math.max(1, ingredient.getAmount());
                long found = 0;
                // Only the best-stocked alternative counts, since craft places only one of
                // them.
                for (EmiStack stack : ingredient.getEmiStacks()) {
                    ItemStack itemStack = stack.getItemStack();
                    if (itemStack.isEmpty()) {
                        continue;
                    }
                    ItemResource resource = ItemResource.ofItemStack(itemStack);
                    // Alternatives are not summed: with A at 2 and B at 5 for a need of 3, found
                    // becomes 2, then 5, and the loop breaks.
                    found = Math.max(found, available.get(resource));
                    if (found >= need) {
                        break;
                    }
                }
                if (found < need) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean craft(EmiRecipe recipe, EmiCraftContext<T> context) {
            T handler = context.getScreenHandler();
            MutableResourceList available = handler.getAvailableListForRecipeTransfer();

            // One inner list per recipe input, in input order and including empty inputs, so list
            // indices match input indices.
            List<List<ItemResource>> inputs = new ArrayList<>();

            for (EmiIngredient ingredient : recipe.getInputs()) {
                List<ItemResource> items = new ArrayList<>();
                if (ingredient.isEmpty()) {
                    inputs.add(items);
                    continue;
                }

                long need = Math.max(1, ingredient.getAmount());
                ItemResource best = null;
                long bestAvailable = 0;

                for (EmiStack stack : ingredient.getEmiStacks()) {
                    ItemStack itemStack = stack.getItemStack();
                    if (itemStack.isEmpty()) {
                        continue;
                    }
                    ItemResource resource = ItemResource.ofItemStack(itemStack);
                    long count = available.get(resource);
                    // Strict comparison keeps the first alternative on ties and never picks one
                    // with zero stock, so best stays null when nothing is available.
                    if (count > bestAvailable) {
                        bestAvailable = count;
                        best = resource;
                    }
                }

                if (best == null || bestAvailable <= 0) {
                    inputs.add(items);
                    continue;
                }

                // With B at 5 for a need of 3, B is added three times; with B at 2 it is added
                // twice.
                long toPlace = Math.min(need, bestAvailable);
                for (long i = 0; i < toPlace; i++) {
                    items.add(best);
                }

                inputs.add(items);
            }

            // craft reports success whatever transferRecipe places, since it always returns true.
            handler.transferRecipe(inputs);
            return true;
        }
    }
}
