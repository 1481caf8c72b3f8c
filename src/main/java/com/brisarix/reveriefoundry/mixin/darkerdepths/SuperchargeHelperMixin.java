/*
 * Replaces Darker Depths supercharge handling so that supercharging an item only records when it
 * expires and prefixes its display name, with no attribute modifiers attached. Reverting strips
 * the record and the prefixed name. If the stored name still has exactly one appended sibling,
 * reverting restores a name the player had set. revertUpgrades depends on the custom name layout
 * that applyUpgrades builds.
 */
package com.brisarix.reveriefoundry.mixin.darkerdepths;

import com.naterbobber.darkerdepths.component.SuperchargeInfo;
import com.naterbobber.darkerdepths.config.DDConfig;
import com.naterbobber.darkerdepths.init.DDDataComponents;
import com.naterbobber.darkerdepths.util.SuperchargeHelper;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(SuperchargeHelper.class)
public class SuperchargeHelperMixin {

    /**
     * @reason 只记录到期时间并给名称加上前缀，不附加属性修饰
     */
    @Overwrite
    public static void applyUpgrades(ItemStack stack, Level level) {
        // Client-side calls return early, so the stack's components are changed only by the
        // server-side call.
        if (stack.isEmpty() || level.isClientSide) {
            return;
        }

        // The config value is in minutes, converted as minutes × 60 seconds × 20 ticks. For
        // example, 5 gives 6000 ticks. The 20L makes the last multiplication long.
        long durationTicks = ((Integer) DDConfig.CONFIG.SUPERCHARGE_DURATION.get()) * 60 * 20L;
        long expirationTick = level.getGameTime() + durationTicks;

        SuperchargeInfo info = new SuperchargeInfo(expirationTick, Optional.empty(), ItemAttributeModifiers.EMPTY);

        stack.set(DDDataComponents.SUPERCHARGE_INFO.get(), info);

        MutableComponent prefix = Component.translatable("tooltip.reveriefoundry.supercharged.title")
                .withStyle(ChatFormatting.GOLD);

        Component originalName = stack.getHoverName().copy();

        // append adds to prefix and returns it, so the name becomes the translated prefix with the
        // previous hover name as its only sibling. That is the layout revertUpgrades checks for.
        stack.set(DataComponents.CUSTOM_NAME, prefix.append(originalName));
    }

    /**
     * @reason 移除超能化数据并恢复物品名字
     */
    @Overwrite
    public static void revertUpgrades(ItemStack stack) {
        if (stack.isEmpty()) {
            return;
        }

        SuperchargeInfo info = stack.get(DDDataComponents.SUPERCHARGE_INFO.get());
        if (info == null) {
            return;
        }

        stack.remove(DDDataComponents.SUPERCHARGE_INFO.get());

        // This removes the prefixed name and restores a name the player set before supercharging.
        Component name = stack.get(DataComponents.CUSTOM_NAME);
        stack.remove(DataComponents.CUSTOM_NAME);
        if (name != null && name.getSiblings().size() == 1) {
            Component originalName = name.getSiblings().get(0);
            // If the sibling matches the hover name left after removal, it was just the item's
            // default name, so no custom name is set back.
            if (!originalName.equals(stack.getHoverName())) {
                stack.set(DataComponents.CUSTOM_NAME, originalName);
            }
        }
    }
}
