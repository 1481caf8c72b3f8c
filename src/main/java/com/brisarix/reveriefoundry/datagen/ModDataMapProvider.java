/*
 * Generates data map entries at datagen time: gather first fills the weapon damage category map
 * for single items and item tags, then calls addMobDamageResistances to fill the per-entity
 * resistance map. Each entry passes false as the builder's replace flag.
 */
package com.brisarix.reveriefoundry.datagen;

import com.brisarix.reveriefoundry.data.DamageCategory;
import com.brisarix.reveriefoundry.data.DamageResistance;
import com.brisarix.reveriefoundry.registry.RFDataMaps;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.data.DataMapProvider;

public class ModDataMapProvider extends DataMapProvider {
    public ModDataMapProvider(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(packOutput, lookupProvider);
    }

    @Override
    protected void gather(HolderLookup.Provider provider) {
        // The diamond sword gets its own entry although it is also in ItemTags.SWORDS below; both
        // map it to SLASH, so the overlap cannot disagree.
        var builder = builder(RFDataMaps.WEAPON_DAMAGE_TYPE);

        builder
                .add(Items.DIAMOND_SWORD.builtInRegistryHolder(), DamageCategory.SLASH, false);

        // Pickaxes and shovels count as strike, and bows, crossbows and tridents as pierce; the
        // sword, axe and hoe tags count as slash.
        builder.add(ItemTags.SWORDS, DamageCategory.SLASH, false)
                .add(ItemTags.AXES, DamageCategory.SLASH, false)
                .add(ItemTags.PICKAXES, DamageCategory.STRIKE, false)
                .add(ItemTags.SHOVELS, DamageCategory.STRIKE, false)
                .add(ItemTags.HOES, DamageCategory.SLASH, false)
                .add(Items.BOW.builtInRegistryHolder(), DamageCategory.PIERCE, false)
                .add(Items.CROSSBOW.builtInRegistryHolder(), DamageCategory.PIERCE, false)
                .add(Items.TRIDENT.builtInRegistryHolder(), DamageCategory.PIERCE, false);

        addMobDamageResistances();
    }

    private void addMobDamageResistances(){
        // Values follow the constructor order slash, pierce, strike, so the zombie gets 0.5 for
        // slash and 1.5 for pierce, and the skeleton the reverse.
        var builder = builder(RFDataMaps.DAMAGE_RESISTANCE);

        // 示例：僵尸的三类伤害倍率
        builder.add(
                EntityType.ZOMBIE.builtInRegistryHolder(),
                new DamageResistance(
                        0.5f, // 挥砍：0.5倍
                        1.5f, // 穿刺：1.5倍
                        1.0f  // 撞击：1.0倍
                ),
                false
        );

        // 示例：骷髅的三类伤害倍率
        builder.add(
                EntityType.SKELETON.builtInRegistryHolder(),
                new DamageResistance(
                        1.5f, // 挥砍：1.5倍
                        0.5f, // 穿刺：0.5倍
                        1.0f  // 撞击：1.0倍
                ),
                false
        );
    }
}
