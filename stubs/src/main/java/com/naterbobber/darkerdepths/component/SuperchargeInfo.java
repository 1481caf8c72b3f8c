// Stand-in for the cave mod's SuperchargeInfo: only what this mod calls. Held by a supercharged
// item: the game time it expires at, its attribute modifiers from before (to restore), and the
// bonus modifiers the supercharge added.
package com.naterbobber.darkerdepths.component;

import java.util.Optional;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public record SuperchargeInfo(long expirationTick, Optional<ItemAttributeModifiers> originalModifiers, ItemAttributeModifiers bonusModifiers) {
}
