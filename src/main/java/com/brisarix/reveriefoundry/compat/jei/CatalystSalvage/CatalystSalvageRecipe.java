/*
 * Holds one material's salvage entry: the input stack, its possible catalyst outputs, and the
 * rarity level and name. The nested CatalystOutput type pairs one catalyst stack with its
 * probability and tier. Fields are set once in the constructor, and the list and stacks are kept
 * as passed in. getDisplayName falls back to the material's registry key text when the instance is
 * invalid or the name lookup throws.
 */
package com.brisarix.reveriefoundry.compat.jei.CatalystSalvage;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * 催化剂回收配方包装类
 */
public class CatalystSalvageRecipe {
    
    private final Material material;
    private final MaterialInstance materialInstance;
    private final ItemStack inputStack;
    /**
     * Kept in ascending tier order as the generator builds it; the category places slots in this
     * order.
     */
    private final List<CatalystOutput> possibleOutputs;
    /**
     * Always 0 to 4 when built by the generator, and it selected the weight row used for the
     * outputs.
     */
    private final int rarityLevel;
    private final String rarityName;
    
    public CatalystSalvageRecipe(Material material, MaterialInstance materialInstance, ItemStack inputStack, 
                                  List<CatalystOutput> possibleOutputs, int rarityLevel, String rarityName) {
        this.material = material;
        this.materialInstance = materialInstance;
        this.inputStack = inputStack;
        this.possibleOutputs = possibleOutputs;
        this.rarityLevel = rarityLevel;
        this.rarityName = rarityName;
    }
    
    public Material getMaterial() {
        return material;
    }
    
    public MaterialInstance getMaterialInstance() {
        return materialInstance;
    }
    
    public ItemStack getInputStack() {
        return inputStack;
    }
    
    public List<CatalystOutput> getPossibleOutputs() {
        return possibleOutputs;
    }
    
    public int getRarityLevel() {
        return rarityLevel;
    }
    
    public String getRarityName() {
        return rarityName;
    }
    
    /**
     * 获取材料显示名称
     */
    public net.minecraft.network.chat.Component getDisplayName() {
        try {
            // The proper name is used only when an instance exists and reports itself valid.
            if (materialInstance != null && materialInstance.isValid()) {
                return material.getDisplayName(materialInstance, PartTypes.MAIN.get());
            }
            var key = SgRegistries.MATERIAL.getKey(material);
            // Falls back to the registry key string, or the literal "unknown" when the key lookup
            // gives null.
            return net.minecraft.network.chat.Component.literal(key != null ? key.toString() : "unknown");
        } catch (Exception e) {
            // An exception from the name lookup takes the same registry-key fallback.
            var key = SgRegistries.MATERIAL.getKey(material);
            return net.minecraft.network.chat.Component.literal(key != null ? key.toString() : "unknown");
        }
    }
    
    /**
     * 催化剂输出包装类
     */
    public static class CatalystOutput {
        private final ItemStack outputStack;
        /**
         * A fraction between 0 and 1, not a percent.
         */
        private final float probability;
        private final int tier;
        
        public CatalystOutput(ItemStack outputStack, float probability, int tier) {
            this.outputStack = outputStack;
            this.probability = probability;
            this.tier = tier;
        }
        
        public ItemStack getOutputStack() {
            return outputStack;
        }
        
        public float getProbability() {
            return probability;
        }
        
        public int getTier() {
            return tier;
        }
        
        public String getProbabilityText() {
            // Converts the fraction to a percent with one decimal, e.g. 0.12 becomes "12.0%".
            return String.format("%.1f%%", probability * 100);
        }
    }
}
