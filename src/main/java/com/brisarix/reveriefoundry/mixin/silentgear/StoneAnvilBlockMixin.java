/*
 * Replaces the stone anvil's right-click handling with a two-hand workflow. It runs before the
 * block's own useItemOn. With an empty main hand it takes the anvil's item back. Otherwise it
 * finds which hand holds a tool, places the other hand's stack on an empty anvil, or runs the
 * tool's recipe on the item already there. Each branch that sets a return value cancels the
 * original method, while a plain return leaves the interaction to it.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.silentchaos512.gear.block.stoneanvil.StoneAnvilBlock;
import net.silentchaos512.gear.block.stoneanvil.StoneAnvilBlockEntity;
import net.silentchaos512.gear.crafting.recipe.ToolActionRecipe;
import net.silentchaos512.gear.util.GearHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 修改石头砧的交互逻辑
 */
@Mixin(StoneAnvilBlock.class)
public class StoneAnvilBlockMixin {

    /**
     * 用于判断物品是否为工具的标签
     */
    private static final TagKey<Item> TOOLS_TAG = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("c", "tools"));
    /**
     * The hammer and knife tags are checked alongside the general tools tag, so items in them
     * count as tools even when they are not listed under c:tools.
     */
    private static final TagKey<Item> TOOLS_HAMMER_TAG = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("c", "tools/hammer"));
    private static final TagKey<Item> TOOLS_KNIFE_TAG = TagKey.create(Registries.ITEM,
            ResourceLocation.fromNamespaceAndPath("c", "tools/knife"));

    /**
     * An empty stack is never a tool. Otherwise any of the three tags, or a Silent Gear gear item,
     * qualifies. The result decides which hand is treated as the tool below.
     */
    private static boolean isTool(ItemStack stack) {
        if (stack.isEmpty())
            return false;
        return stack.is(TOOLS_TAG)
                || stack.is(TOOLS_HAMMER_TAG)
                || stack.is(TOOLS_KNIFE_TAG)
                || GearHelper.isGear(stack);
    }

    /**
     * Both hands are read from the player directly, so pStack and pHand are not used, and the
     * outcome does not depend on which hand the game is processing.
     */
    @Inject(method = "useItemOn", at = @At("HEAD"), cancellable = true)
    private void onUseItemOn(
            ItemStack pStack, BlockState pState, Level pLevel, BlockPos pPos,
            Player pPlayer, InteractionHand pHand, BlockHitResult pHitResult,
            CallbackInfoReturnable<ItemInteractionResult> cir) {

        // 获取方块实体
        if (!(pLevel.getBlockEntity(pPos) instanceof StoneAnvilBlockEntity stoneAnvil)) {
            // The block entity is not a stone anvil, so the whole interaction is left to the
            // original method.
            return;
        }

        // 获取双手物品
        ItemStack mainHand = pPlayer.getMainHandItem();
        ItemStack offHand = pPlayer.getOffhandItem();

        // 空手右键，直接移除铁砧上的物品（无论是工具还是材料）
        if (mainHand.isEmpty()) {
            // With an empty anvil, or on the client, it answers CONSUME without changing anything;
            // the actual removal happens only on the server.
            if (stoneAnvil.getItem().isEmpty() || pLevel.isClientSide) {
                cir.setReturnValue(ItemInteractionResult.CONSUME);
                return;
            }
            if (!pLevel.isClientSide) {
                // The copy is taken before clearContent so that the removed stack survives the
                // clear. In creative mode it is not handed back and is simply dropped from the
                // anvil.
                ItemStack removed = stoneAnvil.getItem().copy();
                stoneAnvil.clearContent();
                if (!pPlayer.isCreative())
                    pPlayer.getInventory().add(removed);
                stoneAnvil.setChanged();
                // setChanged marks the entity for saving, and flag 3 updates neighbours and
                // clients so that the item shown on the anvil disappears.
                pLevel.sendBlockUpdated(pPos, pState, pState, 3);
            }
            cir.setReturnValue(ItemInteractionResult.SUCCESS);
            return;
        }

        // 判断双手物品是否为工具（使用 TagKey 判断）
        boolean mainIsTool = isTool(mainHand);
        boolean offIsTool = isTool(offHand);

        // 确定谁是工具，谁是材料
        ItemStack tool;
        InteractionHand toolHand;
        // The main hand wins when both hands hold tools, and the off-hand stack is then treated as
        // the material.
        if (mainIsTool) {
            tool = mainHand;
            toolHand = InteractionHand.MAIN_HAND;
        } else if (offIsTool) {
            tool = offHand;
            toolHand = InteractionHand.OFF_HAND;
        } else {
            // Neither hand holds a tool, so the original behaviour runs.
            return;
        }

        // 如果铁砧上还没有材料，放置材料
        if (stoneAnvil.getItem().isEmpty()) {
            // The material is whichever hand is not the tool. For example, with the tool in the
            // off hand, the main-hand stack is placed.
            ItemStack material = toolHand == InteractionHand.MAIN_HAND ? offHand : mainHand;
            // 铁砧没有材料，材料不能为空
            if (material.isEmpty())
                return;
            // 放置材料
            if (pLevel.isClientSide) {
                // The client only answers SUCCESS without touching the stack; the server does the
                // placing.
                cir.setReturnValue(ItemInteractionResult.SUCCESS);
                return;
            }
            // Splitting off the full count moves the whole stack out of the player's hand, leaving
            // it empty, and places all of it.
            ItemStack toPlace = material.split(material.getCount());
            stoneAnvil.placeItem(pPlayer, toPlace);
            cir.setReturnValue(ItemInteractionResult.SUCCESS);
            return;
        }

        // 铁砧上已有材料，尝试用工具处理
        Optional<RecipeHolder<ToolActionRecipe>> recipe = stoneAnvil.getRecipe(tool, stoneAnvil.getItem());
        // Work is attempted only on the server and only when a recipe matches the tool and the
        // anvil's item; on the client this always falls through to CONSUME.
        if (recipe.isPresent() && !pLevel.isClientSide) {
            // If workOnItem reports failure, control also reaches CONSUME. Once the anvil holds an
            // item and a tool is held, the original method never runs.
            if (stoneAnvil.workOnItem(pPlayer, tool, toolHand)) {
                // 处理成功
                cir.setReturnValue(ItemInteractionResult.SUCCESS);
                return;
            }
        }

        // 工具无法处理该材料，不做任何操作，直接返回
        cir.setReturnValue(ItemInteractionResult.CONSUME);
    }
}
