/*
 * Builds the modifier id as one ResourceLocation in the gear item's namespace, whose path joins
 * six slash-separated segments. Each nested registry id becomes a single segment by turning its
 * colon into a dot.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.traits.TraitActionContext;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.gear.trait.effect.AttributeTraitEffect;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.util.GearData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(targets = "net.silentchaos512.gear.gear.trait.effect.AttributeTraitEffect$ModifierData")
public class AttributeTraitEffectModifierDataMixin {


    /**
     * @reason build the modifier id from the gear item, attribute group, primary material, primary item, trait and trait level
     * @see AttributeTraitEffect.ModifierData#getModId(AttributeTraitEffect.Key, TraitActionContext)
     */
    @Overwrite(remap = false)
    public ResourceLocation getModId(AttributeTraitEffect.Key key, TraitActionContext context) {
        ItemStack gear = context.gear();

        ResourceLocation itemId = BuiltInRegistries.ITEM.getKey(gear.getItem());

        PartInstance primaryPart = GearData.getConstruction(gear).getPrimaryPart();
        // If the gear has no primary part, or the part has no primary material, the material and
        // item segments are left empty. The path then holds adjacent slashes, such as
        // sword/<group>///<trait>/1.
        MaterialInstance primaryMaterial = primaryPart != null ? primaryPart.getPrimaryMaterial() : null;
        String primaryMaterialIdDotted = primaryMaterial != null ? primaryMaterial.getId().getNamespace() + "." + primaryMaterial.getId().getPath() : "";

        // EMPTY takes the place of a missing material, so the single isEmpty check below covers
        // both no material and an empty stack.
        ItemStack primaryItemStack = primaryMaterial != null ? primaryMaterial.getItem() : ItemStack.EMPTY;
        String primaryItemIdDotted = !primaryItemStack.isEmpty() ? BuiltInRegistries.ITEM.getKey(primaryItemStack.getItem()).toString().replace(':', '.') : "";

        Trait trait = context.trait();
        ResourceLocation traitId = SgRegistries.TRAIT.getKey(trait);
        String traitIdDotted = traitId.getNamespace() + "." + traitId.getPath();

        int level = context.traitLevel();

        // Example: gear example:sword with material example:iron, item minecraft:iron_ingot and
        // trait example:sharp at level 2 gives
        // example:sword/<group>/example.iron/minecraft.iron_ingot/example.sharp/2. Here <group> is
        // the key's serialized group name.
        return ResourceLocation.fromNamespaceAndPath(
                itemId.getNamespace(),
                itemId.getPath() + "/" +
                        key.group().getSerializedName() + "/" +
                        primaryMaterialIdDotted + "/" +
                        primaryItemIdDotted + "/" +
                        traitIdDotted + "/" +
                        level
        );
    }
}
