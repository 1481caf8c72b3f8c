/*
 * Lets EMI's recipe-transfer button fill crafting grids from spirit infusion recipes, matched by
 * category id path alone so any namespace with that path qualifies. register adds one handler for
 * the vanilla crafting menu and one for the Refined Storage crafting grid. The vanilla handler
 * only maps sources, targets and output for StandardRecipeHandler's default transfer. The Refined
 * Storage handler adds canCraft, which checks stock in the grid's transfer list, and craft, which
 * builds one resource list per recipe input from that same list and passes it to transferRecipe.
 */
package com.brisarix.reveriefoundry.compat.emi.malum;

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

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

@EmiEntrypoint
public class MalumEmiPlugin implements EmiPlugin {

    @Override
    public void register(EmiRegistry registry) {
        registry.addRecipeHandler(MenuType.CRAFTING, new SpiritInfusionHandler<>());
        registry.addRecipeHandler(Menus.INSTANCE.getCraftingGrid(), new SpiritInfusionRsHandler<>());
    }

    /**
     * Each method casts only after an instanceof check and falls back to an empty list or null, so
     * menus that are not a CraftingMenu get no slots.
     */
    public static class SpiritInfusionHandler<T extends AbstractContainerMenu> implements StandardRecipeHandler<T> {

        @Override
        public List<Slot> getInputSources(T handler) {
            List<Slot> slots = new ArrayList<>();
            if (handler instanceof CraftingMenu) {
                CraftingMenu crafting = (CraftingMenu) handler;
                // Index 10 onward lies past the result slot 0 and the grid slots 1 to 9; empty
                // slots are left out because they hold nothing to take.
                for (int i = 10; i < crafting.slots.size(); i++) {
                    Slot slot = crafting.getSlot(i);
                    if (slot.hasItem()) {
                        slots.add(slot);
                    }
                }
            }
            return slots;
        }

        @Override
        public List<Slot> getCraftingSlots(T handler) {
            List<Slot> slots = new ArrayList<>();
            if (handler instanceof CraftingMenu) {
                CraftingMenu crafting = (CraftingMenu) handler;
                // Every grid slot is a target, in position order.
                for (int i = 1; i <= 9; i++) {
                    slots.add(crafting.getSlot(i));
                }
            }
            return slots;
        }

        @Override
        public Slot getOutputSlot(T handler) {
            if (handler instanceof CraftingMenu) {
                // Slot 0 is the result slot in this layout.
                return ((CraftingMenu) handler).getSlot(0);
            }
            return null;
        }

        @Override
        public boolean supportsRecipe(EmiRecipe recipe) {
            // Only the path is compared, so a category whose id path is spirit_infusion is
            // accepted from any namespace.
            return recipe.getCategory().getId().getPath().equals("spirit_infusion");
        }
    }

    /**
     * Grid slots are 0 to 8 and the result is slot 9, and canCraft and craft read stock from the
     * grid's transfer list instead of from slots.
     */
    public static class SpiritInfusionRsHandler<T extends AbstractCraftingGridContainerMenu> implements StandardRecipeHandler<T> {

        @Override
        public List<Slot> getInputSources(T handler) {
            List<Slot> slots = new ArrayList<>();
            for (int i = 10; i < handler.slots.size(); i++) {
                Slot slot = handler.getSlot(i);
                if (slot.hasItem()) {
                    slots.add(slot);
                }
            }
            return slots;
        }

        @Override
        public List<Slot> getCraftingSlots(T handler) {
            List<Slot> slots = new ArrayList<>();
            for (int i = 0; i < 9; i++) {
                Slot slot = handler.getSlot(i);
                // Occupied grid slots are skipped, so the targets shrink as the grid fills and a
                // full grid gives an empty list.
                if (!slot.hasItem()) {
                    slots.add(slot);
                }
            }
            return slots;
        }

        @Override
        public Slot getOutputSlot(T handler) {
            // A menu with nine or fewer slots has no slot 9, so null is returned.
            if (handler.slots.size() > 9) {
                return handler.getSlot(9);
            }
            return null;
        }

        @Override
        public boolean supportsRecipe(EmiRecipe recipe) {
            return recipe.getCategory().getId().getPath().equals("spirit_infusion");
        }

        @Override
        public boolean canCraft(EmiRecipe recipe, EmiCraftContext<T> context) {
            T handler = context.getScreenHandler();
            MutableResourceList available = handler.getAvailableListForRecipeTransfer();

            for (EmiIngredient ingredient : recipe.getInputs()) {
                if (ingredient.isEmpty()) {
                    continue;
                }
                // need is at least 1: an amount of 0 becomes 1, an amount of 2 stays 2.
                long need = Math.max(1, ingredient.getAmount());
                long found = 0;
                // Only the best-stocked single alternative counts, matching craft, and the loop
                // exits as soon as the need is covered.
                for (EmiStack stack : ingredient.getEmiStacks()) {
                    ItemStack itemStack = stack.getItemStack();
                    if (itemStack.isEmpty()) {
                        continue;
                    }
                    ItemResource resource = ItemResource.ofItemStack(itemStack);
                    // With alternatives at 1 and 3 for a need of 2, found goes 1 then 3 and the
                    // loop stops.
                    found = Math.max(found, available.get(resource));
                    if (found >= need) {
                        break;
                    }
                }
                // Returning on the first short input means later inputs are not checked.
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

            // Filled in recipe input order with exactly one entry per input, so the index of each
            // list matches the index of its input.
            List<List<ItemResource>> inputs = new ArrayList<>();

            for (EmiIngredient ingredient : recipe.getInputs()) {
                List<ItemResource> items = new ArrayList<>();
                // An empty input still gets an empty list to keep those indices aligned.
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
                    // Ties keep the earlier alternative, and a count of zero never replaces the
                    // null start.
                    if (count > bestAvailable) {
                        bestAvailable = count;
                        best = resource;
                    }
                }

                // When no alternative is in stock this input's list stays empty, and the remaining
                // inputs are still processed.
                if (best == null || bestAvailable <= 0) {
                    inputs.add(items);
                    continue;
                }

                // Capped by stock, so 3 available for a need of 4 places three. canCraft checks
                // the same single alternative.
                long toPlace = Math.min(need, bestAvailable);
                // The same resource is repeated once per item, so the list length equals the count
                // placed.
                for (long i = 0; i < toPlace; i++) {
                    items.add(best);
                }

                inputs.add(items);
            }

            // Returns true regardless of how much transferRecipe managed to place.
            handler.transferRecipe(inputs);
            return true;
        }
    }
}
