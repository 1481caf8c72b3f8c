/*
 * Connects the mod to JEI: registerCategories builds four recipe categories from JEI's gui helper,
 * registerRecipes fills each category's TYPE with the list its generator returns, and
 * registerRecipeCatalysts names the items shown as the machine for each TYPE. Recipes and
 * catalysts are keyed only by TYPE, so each TYPE used here needs its category added in
 * registerCategories.
 */
package com.brisarix.reveriefoundry.compat.jei;

import com.brisarix.reveriefoundry.compat.jei.CatalystSalvage.CatalystRecipeGenerator;
import com.brisarix.reveriefoundry.compat.jei.CatalystSalvage.CatalystSalvageCategory;
import com.brisarix.reveriefoundry.compat.jei.Gateway.GatewayLootCategory;
import com.brisarix.reveriefoundry.compat.jei.Gateway.GatewayLootGenerator;
import com.brisarix.reveriefoundry.compat.jei.ReapingDrop.ReapingDropCategory;
import com.brisarix.reveriefoundry.compat.jei.ReapingDrop.ReapingDropGenerator;
import com.brisarix.reveriefoundry.compat.jei.SpiritDrop.ReapingSpiritDropCategory;
import com.brisarix.reveriefoundry.compat.jei.SpiritDrop.ReapingSpiritDropGenerator;
import com.sammy.malum.registry.common.item.MalumItems;

import dev.shadowsoffire.gateways.GatewayObjects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.setup.SgBlocks;

/**
 * Registers the four JEI categories, their recipes from the generators and their catalysts.
 */
@JeiPlugin
public class ReverieFoundryJeiPlugin implements IModPlugin {
    @Override
    public ResourceLocation getPluginUid() {
        // JEI tells plugins apart by this id, so it must stay unique and unchanged.
        return ResourceLocation.fromNamespaceAndPath("reveriefoundry", "jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One gui helper, taken from the registration's helpers, is handed to every category.
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(new CatalystSalvageCategory(guiHelper), new GatewayLootCategory(guiHelper),
                new ReapingDropCategory(guiHelper), new ReapingSpiritDropCategory(guiHelper));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Each generator is called here, so its list is built when JEI registers recipes, not when
        // the mod loads.
        registration.addRecipes(CatalystSalvageCategory.TYPE, CatalystRecipeGenerator.generateRecipes());
        registration.addRecipes(GatewayLootCategory.TYPE, GatewayLootGenerator.generateRecipes());
        registration.addRecipes(ReapingDropCategory.TYPE, ReapingDropGenerator.generateRecipes());
        registration.addRecipes(ReapingSpiritDropCategory.TYPE, ReapingSpiritDropGenerator.generateRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each catalyst is a stack of one, made from the registered salvager block's item.
        registration.addRecipeCatalyst(new ItemStack(SgBlocks.SALVAGER.get()), CatalystSalvageCategory.TYPE);
        registration.addRecipeCatalyst(new ItemStack(GatewayObjects.GATE_PEARL.value()), GatewayLootCategory.TYPE);
        // The one scythe is the catalyst for both reaping categories, passed through the varargs
        // of recipe types.
        registration.addRecipeCatalyst(new ItemStack(MalumItems.SOUL_STAINED_STEEL_SCYTHE.get()),
                ReapingDropCategory.TYPE, ReapingSpiritDropCategory.TYPE);
    }
}
