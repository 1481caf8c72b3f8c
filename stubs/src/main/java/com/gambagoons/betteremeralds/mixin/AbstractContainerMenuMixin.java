// Stand-in for the emerald mod's own shift-click mixin (this mod cancels it and applies its
// null-safe copy instead): quick-moved emeralds first fill the first wallet in the target slots.
// Listed in betteremeralds.mixins.json.
package com.gambagoons.betteremeralds.mixin;

import com.gambagoons.betteremeralds.component.ModDataComponents;
import com.gambagoons.betteremeralds.item.ModItems;
import com.gambagoons.betteremeralds.item.component.WalletContents;
import net.minecraft.core.NonNullList;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractContainerMenu.class)
public abstract class AbstractContainerMenuMixin {
	@Shadow
	public NonNullList<Slot> slots;

	@Inject(method = "moveItemStackTo", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;isStackable()Z"))
	private void betteremeralds$moveToWallet(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection, CallbackInfoReturnable<Boolean> cir) {
		if (!stack.is(Items.EMERALD)) {
			return;
		}
		for (int i = startIndex; i < endIndex; i++) {
			Slot slot = slots.get(i);
			ItemStack wallet = slot.getItem();
			if (wallet.is(ModItems.WALLET.get())) {
				WalletContents.Mutable contents = new WalletContents.Mutable(wallet.get(ModDataComponents.WALLET_CONTENTS));
				if (contents.tryInsert(stack) > 0) {
					wallet.set(ModDataComponents.WALLET_CONTENTS, contents.toImmutable());
					slot.setChanged();
					return;
				}
			}
		}
	}
}
