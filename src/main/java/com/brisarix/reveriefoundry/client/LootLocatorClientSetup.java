/*
 * Registers two item properties on the loot locator during client setup so that compass-style
 * model overrides can draw it. The angle property points the needle at the position stored on the
 * stack, and the spinning property reports whether any target exists. Both read that position
 * through LootLocatorItem.getFoundPosition, which ClientEventHandler sets or clears on each
 * search.
 */
package com.brisarix.reveriefoundry.client;

import com.brisarix.reveriefoundry.item.other.LootLocatorItem;
import com.brisarix.reveriefoundry.registry.RFItems;

import net.minecraft.client.renderer.item.CompassItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * 塔尖罗盘客户端设置
 * 注册物品属性，让原版渲染系统处理动画和指针
 */
@EventBusSubscriber(modid = "reveriefoundry", value = Dist.CLIENT)
public class LootLocatorClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Registration is queued with enqueueWork so that it runs on the main thread rather than
        // in parallel with other setup work.
        event.enqueueWork(() -> {
            LootLocatorItem item = (LootLocatorItem) RFItems.LOOT_LOCATOR.get();

            // 注册 angle 属性 - 让原版处理指针角度
            ItemProperties.register(
                item,
                ResourceLocation.withDefaultNamespace("angle"),
                new CompassItemPropertyFunction((level, stack, entity) -> {
                    Item stackItem = stack.getItem();
                    if (stackItem instanceof LootLocatorItem finder) {
                        BlockPos pos = finder.getFoundPosition(stack);
                        // Returning null gives the compass function no target, so it shows its own
                        // wandering needle instead of pointing anywhere.
                        if (pos == null) return null;
                        // The stored position carries no dimension, so it is always paired with
                        // the dimension of the level being rendered.
                        return GlobalPos.of(level.dimension(), pos);
                    }
                    return null;
                })
            );

            // 注册 spinning 属性 - 让原版处理旋转动画
            ItemProperties.register(
                item,
                ResourceLocation.withDefaultNamespace("spinning"),
                (stack, level, entity, seed) -> {
                    Item stackItem = stack.getItem();
                    if (stackItem instanceof LootLocatorItem finder) {
                        BlockPos pos = finder.getFoundPosition(stack);
                        // 没有目标位置时 spinning = 1.0
                        return pos == null ? 1.0F : 0.0F;
                    }
                    // Stacks of any other item also report 1.0, the same as having no target.
                    return 1.0F;
                }
            );
        });
    }
}
