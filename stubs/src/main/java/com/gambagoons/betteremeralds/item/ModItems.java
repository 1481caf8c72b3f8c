// Stand-in for the emerald mod's ModItems: only what this mod calls.
package com.gambagoons.betteremeralds.item;

import java.util.function.Supplier;
import com.gambagoons.betteremeralds.component.ModDataComponents;
import com.gambagoons.betteremeralds.item.component.WalletContents;
import com.google.common.base.Suppliers;
import net.minecraft.world.item.Item;

public final class ModItems {
	/** The wallet: a pouch of emeralds, empty when made. */
	public static final Supplier<Item> WALLET = Suppliers.memoize(
			() -> new Item(new Item.Properties().stacksTo(1).component(ModDataComponents.WALLET_CONTENTS, WalletContents.empty())));

	private ModItems() {
	}
}
