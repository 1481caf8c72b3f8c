/*
 * Exposes private members of the salvager block entity to the mixin that rewrites its tick. It
 * gives read and write access to the progress counter, the static base work time, and calls into
 * the output-slot checks, the salvage roll and the loss-rate helper.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.Collection;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.block.salvager.SalvagerBlockEntity;
import net.silentchaos512.gear.crafting.recipe.salvage.SalvagingRecipe;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(SalvagerBlockEntity.class)
public interface SalvagerBlockEntityAccessor {
    @Accessor("progress")
    int getProgress();
    
    @Accessor("progress")
    void setProgress(int progress);
    
    @Accessor("BASE_WORK_TIME")
    static int getBaseWorkTime() {
        // Mixin supplies the real body when the accessor is applied, so this throw is reached only
        // if that did not happen.
        throw new AssertionError();
    }
    
    @Invoker("isOutputFull")
    boolean invokeIsOutputFull();
    
    @Invoker("getFreeOutputSlot")
    int invokeGetFreeOutputSlot();
    
    @Invoker("getSalvagedPartsWithChance")
    Collection<ItemStack> invokeGetSalvagedPartsWithChance(SalvagingRecipe recipe, ItemStack input);
    
    @Invoker("getLossRate")
    static double invokeGetLossRate(ItemStack input) {
        throw new AssertionError();
    }
}
