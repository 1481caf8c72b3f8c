/*
 * Takes over the salvager's tick for two kinds of input. Compound material items are broken back
 * into their sub-materials, and any other stack that resolves to a valid material becomes a grader
 * catalyst, with its tier rolled from the material's rarity. Both paths count progress up to the
 * base work time, then produce output once the outputs are not full, consume input and reset
 * progress. Output first tops up matching stacks in slots 1 to 18, then goes to a free slot.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.block.salvager.SalvagerBlockEntity;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundMaterialItem;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SalvagerBlockEntity.class)
public class SalvagerBlockMixin {
    /**
     * Rows are indexed by rarity level 0 to 4 and columns by catalyst tier 1 to 5. Each row sums
     * to 100, so each entry reads as a percentage chance.
     */
    private static final int[][] RARITY_CATALYST_WEIGHTS = {
        {85, 12, 3, 0, 0},   // 普通 (rarity 0)
        {55, 30, 12, 3, 0},  // 稀有 (rarity 1)
        {30, 35, 25, 9, 1},  // 卓越 (rarity 2)
        {10, 20, 35, 25, 10}, // 史诗 (rarity 3)
        {5, 10, 25, 35, 25}  // 传奇 (rarity 4)
    };

    /**
     * Cancels only when one of the custom paths handled the input; otherwise the original tick
     * runs. The alloy check comes first, so a compound material never takes the catalyst path.
     */
    @Inject(method = "tick", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onTick(Level level, BlockPos pos, BlockState state, SalvagerBlockEntity blockEntity, CallbackInfo ci) {
        ItemStack input = blockEntity.getItem(0);
        if (input.getItem() instanceof CompoundMaterialItem) {
            processAlloySalvage(level, blockEntity, input);
            ci.cancel();
        } else {
            // A null or invalid instance leaves the original tick in charge of this input.
            MaterialInstance material = MaterialInstance.from(input);
            if (material != null && material.isValid()) {
                processMaterialCatalystSalvage(level, blockEntity, input, material);
                ci.cancel();
            }
        }
    }

    @Unique
    private static void processMaterialCatalystSalvage(Level level, SalvagerBlockEntity blockEntity, 
                                                        ItemStack input, MaterialInstance material) {
        SalvagerBlockEntityAccessor accessor = (SalvagerBlockEntityAccessor) blockEntity;
        // Progress rises by one per tick. With a base work time of N, output is attempted on the
        // tick after progress reaches N.
        int progress = accessor.getProgress();
        int baseWorkTime = SalvagerBlockEntityAccessor.getBaseWorkTime();
        
        if (progress < baseWorkTime) {
            accessor.setProgress(progress + 1);
            return;
        }
        
        // While outputs are full, progress stays at the base work time, so production resumes on
        // the first tick that space frees up.
        boolean isOutputFull = accessor.invokeIsOutputFull();
        
        if (progress >= baseWorkTime && !isOutputFull) {
            int rarityLevel = getMaterialRarityLevel(material);
            int catalystTier = selectCatalystTier(level.random, rarityLevel);
            int catalystCount = getCatalystCount(level.random, rarityLevel, catalystTier);
            
            ItemStack catalystStack = getCatalystStackForTier(catalystTier, catalystCount);
            if (!catalystStack.isEmpty()) {
                // Merging may absorb only part of the stack. The remainder goes to a free slot,
                // and only an index above 0 is written, since slot 0 holds the input.
                boolean merged = tryMergeWithExistingStacks(blockEntity, catalystStack);
                if (!merged && !catalystStack.isEmpty()) {
                    int slot = accessor.invokeGetFreeOutputSlot();
                    if (slot > 0) {
                        blockEntity.setItem(slot, catalystStack);
                    }
                }
            }
            
            // One input item is consumed per finished cycle, whatever the placement outcome.
            input.shrink(1);
            accessor.setProgress(0);
            if (input.isEmpty()) {
                blockEntity.setItem(0, ItemStack.EMPTY);
            }
        }
    }

    /**
     * Get material rarity level based on MAIN part rarity property
     * @return 0=普通(common), 1=稀有(rare), 2=卓越(epic), 3=史诗(legendary), 4=传奇(mythic)
     */
    @Unique
    private static int getMaterialRarityLevel(MaterialInstance material) {
        // Use MAIN part rarity
        var partType = PartTypes.MAIN.get();
        var rarityKey = PropertyKey.of(
            GearProperties.RARITY.get(),
            GearTypes.ALL.get()
        );
        
        float rarityValue = 0;
        try {
            // Any exception during the lookup counts as common. The value is mapped top-down: 60
            // fails the 150 and 80 thresholds and passes 50, giving level 2, and anything under 20
            // is level 0.
            rarityValue = material.getProperty(partType, rarityKey);
        } catch (Exception e) {
            // If property lookup fails, return common rarity
            return 0;
        }
        
        // Map rarity value to 0-4 scale
        if (rarityValue >= 150) {
            return 4; // 传奇 (Mythic)
        } else if (rarityValue >= 80) {
            return 3; // 史诗 (Legendary)
        } else if (rarityValue >= 50) {
            return 2; // 卓越 (Epic)
        } else if (rarityValue >= 20) {
            return 1; // 稀有 (Rare)
        } else {
            return 0; // 普通 (Common)
        }
    }
    
    @Unique
    private static int selectCatalystTier(RandomSource random, int rarityLevel) {
        // Levels above 4 use the last row, while the level must not be negative.
        // getMaterialRarityLevel only yields 0 to 4.
        int[] weights = RARITY_CATALYST_WEIGHTS[Math.min(rarityLevel, 4)];
        int totalWeight = 0;
        for (int w : weights) {
            totalWeight += w;
        }
        
        // This is a cumulative weighted pick. For rarity 2 the row {30,35,25,9,1} totals 100, and
        // a roll of 70 passes the bounds 30 and 65, then lands under 90, returning tier 3. Zero
        // weights form empty ranges and are never picked.
        int roll = random.nextInt(totalWeight);
        int cumulative = 0;
        for (int i = 0; i < weights.length; i++) {
            cumulative += weights[i];
            if (roll < cumulative) {
                return i + 1;
            }
        }
        return 1;
    }
    
    @Unique
    private static int getCatalystCount(RandomSource random, int rarityLevel, int catalystTier) {
        // Tiers 1 and 2 give 2 or 3 at rarity 3 or 4, 1 or 2 at rarity 1 or 2, and 1 when common.
        // Tier 3 gives 1 or 2 only at rarity 4. Tiers 4 and 5 give 1.
        int baseCount = 1;
        
        if (catalystTier <= 2) {
            if (rarityLevel >= 3) {
                baseCount = 2 + random.nextInt(2);
            } else if (rarityLevel >= 1) {
                baseCount = 1 + random.nextInt(2);
            }
        } else if (catalystTier <= 3) {
            if (rarityLevel >= 4) {
                baseCount = 1 + random.nextInt(2);
            }
        }
        
        return Math.min(baseCount, 3);
    }
    
    @Unique
    private static ItemStack getCatalystStackForTier(int tier, int count) {
        // The tag id is built from the tier, so tier 3 reads the tier3 grader catalyst tag. The
        // first entry in the tag's iteration order is used.
        ResourceLocation tagId = ResourceLocation.parse("silentgear:grader_catalysts/tier" + tier);
        TagKey<Item> catalystTag = TagKey.create(Registries.ITEM, tagId);
        
        // A missing or empty tag yields EMPTY, and the caller then places nothing.
        HolderSet.Named<Item> tagEntry = BuiltInRegistries.ITEM.getTag(catalystTag).orElse(null);
        if (tagEntry != null) {
            Optional<Holder<Item>> optionalItem = tagEntry.stream().findFirst();
            if (optionalItem.isPresent()) {
                return new ItemStack(optionalItem.get().value(), count);
            }
        }
        
        return ItemStack.EMPTY;
    }
    
    @Unique
    private static boolean tryMergeWithExistingStacks(SalvagerBlockEntity blockEntity, ItemStack stack) {
        // Scans output slots 1 to 18 in order and moves as much as each matching stack can hold.
        // For example, 3 catalysts into a stack of 63 with a limit of 64 adds 1 and leaves 2 to
        // carry on. The caller's stack is shrunk in place, so a false result still leaves only the
        // remainder.
        for (int i = 1; i <= 18; i++) {
            ItemStack existing = blockEntity.getItem(i);
            if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(stack, existing)) {
                int space = existing.getMaxStackSize() - existing.getCount();
                if (space > 0) {
                    int toAdd = Math.min(space, stack.getCount());
                    existing.grow(toAdd);
                    stack.shrink(toAdd);
                    if (stack.isEmpty()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Unique
    private static void processAlloySalvage(Level level, SalvagerBlockEntity blockEntity, ItemStack input) {
        SalvagerBlockEntityAccessor accessor = (SalvagerBlockEntityAccessor) blockEntity;
        int progress = accessor.getProgress();
        int baseWorkTime = SalvagerBlockEntityAccessor.getBaseWorkTime();
        List<MaterialInstance> materials = CompoundMaterialItem.getSubMaterials(input);
        int materialTypes = materials.size();
        
        // Unlike the catalyst path, an alloy with no sub-materials resets progress on every tick
        // and produces nothing.
        if (materials.isEmpty()) {
            accessor.setProgress(0);
            return;
        }
        
        if (progress < baseWorkTime) {
            accessor.setProgress(progress + 1);
            return;
        }
        
        boolean isOutputFull = accessor.invokeIsOutputFull();
        
        if (progress >= baseWorkTime && !isOutputFull) {
            int inputCount = input.getCount();
            
            // For example, 7 items of a 3-material alloy gives up to 2 groups, stopping early once
            // the output is full. Each group yields one of each sub-material, each rolled for loss
            // separately, and 2 groups consume 6 items, leaving 1.
            // With fewer items than types, one random sub-material is rolled and one item is
            // consumed.
            if (inputCount >= materialTypes) {
                int groupsToProcess = inputCount / materialTypes;
                int groupsDone = 0;
                for (int group = 0; group < groupsToProcess; group++) {
                    // Checked before each group, so input is charged only for groups that were
                    // started; a started group always counts toward the items consumed.
                    if (accessor.invokeIsOutputFull()) {
                        break;
                    }
                    for (MaterialInstance material : materials) {
                        // Works on a copy, so growing or shrinking during the merge leaves the
                        // stack held by the material instance untouched.
                        ItemStack materialStack = material.getItem().copy();
                        // The loss rate comes from the alloy input and is rolled separately for
                        // each sub-material.
                        double lossRate = SalvagerBlockEntityAccessor.invokeGetLossRate(input);
                        if (!shouldLose(level.random, lossRate)) {
                            mergeWithExistingStacksForAlloy(blockEntity, accessor, materialStack);
                        }
                    }
                    groupsDone++;
                }
                input.shrink(groupsDone * materialTypes);
            } else {
                MaterialInstance randomMaterial = materials.get(level.random.nextInt(materials.size()));
                ItemStack materialStack = randomMaterial.getItem().copy();
                double lossRate = SalvagerBlockEntityAccessor.invokeGetLossRate(input);
                if (!shouldLose(level.random, lossRate)) {
                    mergeWithExistingStacksForAlloy(blockEntity, accessor, materialStack);
                }
                input.shrink(1);
            }
            
            accessor.setProgress(0);
            if (input.isEmpty()) {
                blockEntity.setItem(0, ItemStack.EMPTY);
            }
        }
    }
    
    @Unique
    private static void mergeWithExistingStacksForAlloy(SalvagerBlockEntity blockEntity, SalvagerBlockEntityAccessor accessor, ItemStack stack) {
        // Makes the same top-up pass over slots 1 to 18 as tryMergeWithExistingStacks, then puts
        // any remainder in a free output slot with an index above 0.
        for (int i = 1; i <= 18; i++) {
            ItemStack existing = blockEntity.getItem(i);
            if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(stack, existing)) {
                int space = existing.getMaxStackSize() - existing.getCount();
                if (space > 0) {
                    int toAdd = Math.min(space, stack.getCount());
                    existing.grow(toAdd);
                    stack.shrink(toAdd);
                    if (stack.isEmpty()) {
                        return;
                    }
                }
            }
        }
        
        if (!stack.isEmpty()) {
            int slot = accessor.invokeGetFreeOutputSlot();
            if (slot > 0) {
                blockEntity.setItem(slot, stack);
            }
        }
    }

    @Unique
    private static boolean shouldLose(RandomSource random, double lossChance) {
        // A rate of 0 or below never loses. Otherwise a rate of 0.25 drops the item when the float
        // roll falls under 0.25, about one time in four.
        return lossChance > 0 && random.nextFloat() < lossChance;
    }
}
