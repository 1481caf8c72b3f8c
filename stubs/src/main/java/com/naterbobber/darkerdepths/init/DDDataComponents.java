// Stand-in for the cave mod's DDDataComponents: only what this mod calls.
package com.naterbobber.darkerdepths.init;

import java.util.function.Supplier;
import com.google.common.base.Suppliers;
import com.naterbobber.darkerdepths.component.SuperchargeInfo;
import net.minecraft.core.component.DataComponentType;

public final class DDDataComponents {
	public static final Supplier<DataComponentType<SuperchargeInfo>> SUPERCHARGE_INFO = Suppliers.memoize(() -> DataComponentType.<SuperchargeInfo>builder().build());

	private DDDataComponents() {
	}
}
