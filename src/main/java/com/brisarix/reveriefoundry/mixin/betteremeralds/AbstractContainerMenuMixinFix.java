/*
 * Routes emeralds into a wallet while a menu moves a stack between slots. Injected before
 * moveItemStackTo calls isStackable, the hook finds the player from the menu's slots and walks the
 * target range in the same direction as the move. It stores the emeralds in the first wallet with
 * room, either all of them or as many as fit. The source stack is shrunk in place and nothing is
 * cancelled, so the rest of moveItemStackTo carries on with whatever emeralds are left.
 */
package com.brisarix.reveriefoundry.mixin.betteremeralds;

import com.gambagoons.betteremeralds.component.ModDataComponents;
import com.gambagoons.betteremeralds.item.ModItems;
import com.gambagoons.betteremeralds.item.component.WalletContents;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 带空值检查地将绿宝石移入钱包
 */
@Mixin(AbstractContainerMenu.class)
public class AbstractContainerMenuMixinFix {

    @Shadow public NonNullList<Slot> slots;

    @Inject(method = "moveItemStackTo", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;isStackable()Z"))
    private void moveItemStackToWallet(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection, CallbackInfoReturnable<Boolean> cir) {

        //如果为绿宝石则向钱包移动它
        if(stack != null  //防御性检查
                && !stack.isEmpty()
                && stack.is(Items.EMERALD)
        ) {
            //防御性检查
            if(slots != null && !slots.isEmpty()) {

                //获取玩家
                Player player = null;
                // The player is taken from the first slot backed by a player Inventory with a
                // non-null player; a menu with no such slot, or a dead or removed player, leaves
                // the move untouched.
                for (Slot slot : slots) {
                    if(slot != null && slot.container instanceof Inventory) {
                        if (((Inventory) slot.container).player != null) {
                            player = ((Inventory) slot.container).player;
                            break;
                        }
                    }
                }
                if(player == null || !player.isAlive() || player.isRemoved()) {
                    return;
                }

                // 确定遍历范围和步长（处理反向情况）
                final int start = reverseDirection ? endIndex - 1 : startIndex;
                final int end = reverseDirection ? -1 : endIndex;
                final int step = reverseDirection ? -1 : 1;

                for (int i = start; reverseDirection ? i > end : i < end; i += step) {

                    //防御性编程，防止数组越界
                    if(i < 0 || i >= slots.size()) {
                        continue;
                    }

                    //获取当前物品栏
                    Slot slot = this.slots.get(i);  // 通过影子字段访问slots
                    //是否为可用物品栏：非玩家物品栏，或当前玩家的物品栏
                    boolean isValidSlot = slot != null
                            && slot.container != null
                            && (
                                !(slot.container instanceof Inventory)
                                || (((Inventory) slot.container).player != null && ((Inventory) slot.container).player.isAlive() && !((Inventory) slot.container).player.isRemoved() && ((Inventory) slot.container).player == player )
                            );

                    //如果不是可用物品栏
                    if(!isValidSlot) {
                        continue;
                    }

                    //获取这个物品
                    ItemStack slotstack = slot.getItem();
                    //为钱包时放入
                    if( slotstack != null
                            && !slotstack.isEmpty()
                            && slotstack.is(ModItems.WALLET.get())
                    ) {

                        // 获取钱包内容
                        WalletContents walletcontents = slotstack.get(ModDataComponents.WALLET_CONTENTS);

                        // Each emerald counts as one unit of weight. With weight 50, maxWeight 64
                        // and 10 emeralds, 60 ≤ 64, so all go in and the stack drops to 0. With
                        // weight 60, the sum 70 is too much, so the next branch adds 4 and leaves
                        // 6. A wallet already at maxWeight matches neither branch, and the scan
                        // moves on.
                        if(walletcontents != null) {
                            if((walletcontents.weight() + stack.getCount()) <= walletcontents.maxWeight()) {
                                //可以全部放入 直接全部放入
                                WalletContents.Mutable mutable = new WalletContents.Mutable(walletcontents);
                                mutable.tryInsert(stack.copyWithCount(stack.getCount()));
                                // The component is immutable, so the contents are copied into a
                                // Mutable, changed, and set back on the wallet stack before the
                                // slot is marked changed.
                                slotstack.set(ModDataComponents.WALLET_CONTENTS, mutable.toImmutable());
                                stack.setCount(0);
                                slot.setChanged();
                                // Returning after the first wallet means at most one wallet is
                                // filled per call.
                                return;
                            } else if ( walletcontents.weight() < walletcontents.maxWeight()) {
                                //无法全部放入 尝试放入部分
                                int willAdd = walletcontents.maxWeight() - walletcontents.weight();
                                stack.shrink(willAdd);
                                WalletContents.Mutable mutable = new WalletContents.Mutable(walletcontents);
                                mutable.tryInsert(stack.copyWithCount(willAdd));
                                slotstack.set(ModDataComponents.WALLET_CONTENTS, mutable.toImmutable());
                                slot.setChanged();
                                return;
                            }
                        }

                    }
                }

            }
        }

    }

}
