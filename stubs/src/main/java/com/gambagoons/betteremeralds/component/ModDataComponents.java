// Stand-in for the emerald mod's ModDataComponents: only what this mod calls.
package com.gambagoons.betteremeralds.component;

import com.gambagoons.betteremeralds.item.component.WalletContents;
import net.minecraft.core.component.DataComponentType;

public final class ModDataComponents {
	public static final DataComponentType<WalletContents> WALLET_CONTENTS = DataComponentType.<WalletContents>builder().build();

	private ModDataComponents() {
	}
}
