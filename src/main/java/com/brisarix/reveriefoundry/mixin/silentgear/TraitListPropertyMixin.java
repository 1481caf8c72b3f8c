/*
 * Replaces the merging of trait lists for gear. Duplicate traits are collapsed into one entry that
 * keeps the first-seen position and takes the highest level. The conditions of every valid
 * instance of that trait are joined together. Each level is capped at the trait's maximum.
 * Optionally, entries whose conditions fail the context are dropped. Every path sets the return
 * value, so the original computeTraits body never runs.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.property.ComputeContext;
import net.silentchaos512.gear.api.property.TraitListProperty;
import net.silentchaos512.gear.api.traits.ITraitCondition;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.gear.trait.Trait;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(TraitListProperty.class)
public class TraitListPropertyMixin {
    @Inject(method = "computeTraits", at = @At("HEAD"), cancellable = true, remap = false)
    private void onComputeTraits(
            ComputeContext context,
            boolean filterConditions,
            GearType itemType,
            List<TraitInstance> baseValue,
            Collection<TraitInstance> traits,
            List<PartInstance> parts,
            CallbackInfoReturnable<List<TraitInstance>> cir) {

        // An empty trait collection returns baseValue itself, the same list object.
        if (traits.isEmpty()) {
            cir.setReturnValue(baseValue);
            return;
        }

        // 使用 LinkedHashMap：
        // 作用：确保 Key 的顺序是确定的（即 traits 集合的遍历顺序），
        // 而不是随机的哈希顺序。
        Map<Trait, Integer> map = new LinkedHashMap<>();
        // Conditions are joined across all valid instances of a trait, whichever instance supplied
        // the kept level. The LinkedHashSet keeps first-seen order and drops equal duplicates.
        Map<Trait, Set<ITraitCondition>> conditions = new HashMap<>();

        for (TraitInstance traitInstance : traits) {
            // Invalid instances contribute neither a level nor conditions.
            if (traitInstance.isValid()) {
                // merge 操作：如果 Key 已存在，取较高的等级 (Key 的插入位置不变)
                map.merge(traitInstance.getTrait(), traitInstance.getLevel(), Math::max);

                Iterator iterator = traitInstance.conditions().iterator();
                while (iterator.hasNext()) {
                    ITraitCondition condition = (ITraitCondition) iterator.next();
                    ((Set) conditions.computeIfAbsent(traitInstance.getTrait(), (k) -> {
                        return new LinkedHashSet();
                    })).add(condition);
                }
            }
        }

        List<TraitInstance> ret = new ArrayList();
        for (Map.Entry<Trait, Integer> entry : map.entrySet()) {

            // 同一特性会一直停留在它第一次出现的位置，
            // 而不会被后出现的高等级实例移到后面。

            Trait trait = entry.getKey();
            int level = entry.getValue();
            // Example: instances at levels 2 and 5 of a trait whose maximum is 3 yield one entry
            // at level 3.
            int clampedLevel = Math.min(level, trait.getMaxLevel());
            ret.add(TraitInstance.of(trait, clampedLevel, conditions.getOrDefault(trait, Collections.emptySet())));
        }

        // Filtering happens after merging, so a trait removed here does not fall back to a
        // lower-level instance.
        if (filterConditions) {
            ret.removeIf((trait) -> {
                return !trait.conditionsMatch(context);
            });
        }
        cir.setReturnValue(ret);
    }
}
