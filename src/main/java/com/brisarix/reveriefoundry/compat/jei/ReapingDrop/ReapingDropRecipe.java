/*
 * Holds the data for one reaping page: an entity type and its list of drops. Each ReapingDrop is
 * an ingredient with a chance and a min-max count. ReapingDrop also formats the chance and count
 * text that ReapingDropCategory shows in each output slot's tooltip.
 */
package com.brisarix.reveriefoundry.compat.jei.ReapingDrop;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.crafting.Ingredient;

public class ReapingDropRecipe {
    private final EntityType<?> entityType;
    private final List<ReapingDrop> drops;
    
    public ReapingDropRecipe(EntityType<?> entityType, List<ReapingDrop> drops) {
        this.entityType = entityType;
        // Keeps the list reference it is given, so later changes to that list show up here.
        this.drops = drops;
    }
    
    public EntityType<?> getEntityType() {
        return entityType;
    }
    
    public List<ReapingDrop> getDrops() {
        return drops;
    }
    
    public String getEntityName() {
        return entityType.getDescription().getString();
    }
    
    public static class ReapingDrop {
        private final Ingredient drop;
        private final float chance;
        private final int min;
        private final int max;
        
        public ReapingDrop(Ingredient drop, float chance, int min, int max) {
            this.drop = drop;
            this.chance = chance;
            this.min = min;
            this.max = max;
        }
        
        public Ingredient getDrop() {
            return drop;
        }
        
        public float getChance() {
            return chance;
        }
        
        public int getMin() {
            return min;
        }
        
        public int getMax() {
            return max;
        }
        
        public String getChanceText() {
            // Scales the fraction to a whole percent with half-up rounding, so 0.25 gives "25%"
            // and 0.125 gives "13%".
            return String.format("%.0f%%", chance * 100);
        }
        
        public String getCountText() {
            // Equal bounds print a single number such as "2"; otherwise the result is a range such
            // as "1-3".
            if (min == max) {
                return String.valueOf(min);
            }
            return min + "-" + max;
        }
    }
}
