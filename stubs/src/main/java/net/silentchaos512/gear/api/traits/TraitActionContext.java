// Stand-in for Silent Gear's TraitActionContext: only what this mod calls.
package net.silentchaos512.gear.api.traits;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.gear.trait.Trait;

/**
 * What a trait effect acts on: the player using the gear (if any), the trait and its level, and
 * the gear stack.
 */
public record TraitActionContext(@Nullable Player player, Trait trait, int traitLevel, ItemStack gear) {
}
