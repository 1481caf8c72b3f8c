/*
 * Adds extra tooltip lines to items that RFGearUtils.isValidSocketItem accepts, by handling
 * NeoForge's ItemTooltipEvent for the reveriefoundry mod. An accepted item gets a gray description
 * line keyed by its registry path. It then gets either its numbered effect lines (while Alt is
 * held) or a hint line, and finally a yellow bracketed socketable tag. Effect lines are found by
 * probing translation keys effect.1, effect.2 and onward until one has no translation.
 */
package com.brisarix.reveriefoundry.client.Tooltip;

import com.brisarix.reveriefoundry.Utils.RFGearUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class TooltipEvents {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        if (RFGearUtils.isValidSocketItem(stack)) {
            // Only the path of the registry id is used, so keys take the form
            // tooltip.reveriefoundry.<path>.description whatever the item's namespace.
            String itemId = BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();

            // 描述
            MutableComponent desc = Component.translatable("tooltip.reveriefoundry." + itemId + ".description");
            desc.withStyle(ChatFormatting.GRAY);
            event.getToolTip().add(desc);

            // 按住 Alt 显示效果
            if (Screen.hasAltDown()) {
                addEffectContent(event, itemId);
            } else {
                addKeyHint(event);
            }

            MutableComponent bracket1 = Component.literal("[").withStyle(ChatFormatting.WHITE);
            MutableComponent socketable = Component.translatable("tooltip.reveriefoundry.socketable").withStyle(ChatFormatting.YELLOW);
            MutableComponent bracket2 = Component.literal("]").withStyle(ChatFormatting.WHITE);

            // The three parts are appended into one component so the tag stays on a single tooltip
            // line while keeping separate colours.
            event.getToolTip().add(bracket1.append(socketable).append(bracket2));
        }
    }

    /**
     * Probes keys from index 1 upward and stops at the first missing one, so a gap in the
     * numbering hides every later line.
     */
    private static void addEffectContent(ItemTooltipEvent event, String itemId) {
        int lineIndex = 1;
        while (true) {
            String translationKey = "tooltip.reveriefoundry." + itemId + ".effect." + lineIndex;

            MutableComponent line = Component.translatable(translationKey);
            String lineStr = line.getString();

            // 如果翻译没找到，结束循环
            if (lineStr.contains("tooltip.reveriefoundry." + itemId + ".effect." + lineIndex)) {
                break;
            }

            // 每一行单独处理
            if (!lineStr.trim().isEmpty()) {
                // 添加符号
                MutableComponent indentedLine = Component.literal("§6★§r ")
                        .append(line.withStyle(ChatFormatting.WHITE));
                event.getToolTip().add(indentedLine);
            }

            lineIndex++;
        }
    }

    private static void addKeyHint(ItemTooltipEvent event) {
        event.getToolTip().add(
                Component.translatable("tooltip.reveriefoundry.hold_key_hint")
        );
    }
}
