package com.brisarix.reveriefoundry.compat.jei.Gateway;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * 传送门战利品 JEI 配方的数据载体。
 * <p>
 * 每个实例代表一个传送门珠的完整信息，配合分页字段
 * 支持同一传送门珠的战利品分页显示。
 *
 * @param gatewayId  传送门的唯一 ID
 * @param pearl      用于展示的传送门珠物品
 * @param allDrops   所有唯一掉落（波次战利品 + 额外奖励，已去重）
 * @param pageIndex  当前页索引（0 起始）
 * @param pageCount  总页数
 */
public record GatewayLootRecipe(
        ResourceLocation gatewayId,
        ItemStack pearl,
        List<ItemStack> allDrops,
        int pageIndex,
        int pageCount
) {}
