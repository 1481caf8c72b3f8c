/*
 * Adds two potion brewing mixes when the brewing recipe event fires: regeneration or long
 * regeneration, brewed with an item looked up by id, gives the self-evolution potion.
 */
package com.brisarix.reveriefoundry.registry;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class RFBrewingRecipes {
    @SubscribeEvent
    public static void registerBrewingRecipes(RegisterBrewingRecipesEvent event) {
        // The ingredient is read from the item registry at event time, so the builder gets
        // whatever that registry holds under the id; both mixes share this single lookup.
        PotionBrewing.Builder builder = event.getBuilder();

        // 使用 ResourceLocation 获取活体肉块，避免编译期强依赖
        Item livingFlesh = BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("malum", "living_flesh"));

        // 再生药水 + 活体肉块 = 自我进化药水
        builder.addMix(Potions.REGENERATION, livingFlesh, RFPotions.SELF_EVOLUTION_POTION);

        // 长效再生药水 + 活体肉块 = 自我进化药水
        builder.addMix(Potions.LONG_REGENERATION, livingFlesh, RFPotions.SELF_EVOLUTION_POTION);
    }
}
