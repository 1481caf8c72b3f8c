package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.data.DamageCategory;

import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

/**
 * Adds a damage-type tooltip line to weapons.
 * Appears as the second line of tooltip (below item name).
 */
@EventBusSubscriber(modid = "reveriefoundry")
public class WeaponTooltipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        if (stack.isEmpty()) {
            return;
        }

        // Nothing is added when the stack resolves to no damage category.
        Set<DamageCategory> categories = DamageTypeHandler.resolveWeaponCategories(stack, false);
        if (categories.isEmpty()) {
            return;
        }

        // Join the damage type names with a separator
        Component typeText = categories.stream()
                .map(WeaponTooltipHandler::toComponent)
                .reduce((a, b) -> a.copy().append(Component.literal(" / ")).append(b))
                .orElse(Component.empty());

        // Insert as second line (index 1) so it appears below item name
        List<Component> tooltip = event.getToolTip();
        // Inserted at index 1, right under the name. An empty tooltip gets it at 0 so add() stays
        // in bounds. Categories are joined with " / " in the set's iteration order. The left side
        // is copied, so no component from toComponent is changed in place.
        int insertIndex = tooltip.isEmpty() ? 0 : 1; // Ensure we don't exceed list bounds
        tooltip.add(insertIndex, typeText);
    }

    private static Component toComponent(DamageCategory category) {
        return switch (category) {
            case SLASH -> Component.translatable("tooltip.reveriefoundry.damage_type.slash")
                    .withStyle(ChatFormatting.RED);
            case PIERCE -> Component.translatable("tooltip.reveriefoundry.damage_type.pierce")
                    .withStyle(ChatFormatting.YELLOW);
            case STRIKE -> Component.translatable("tooltip.reveriefoundry.damage_type.strike")
                    .withStyle(ChatFormatting.GOLD);
        };
    }
}
