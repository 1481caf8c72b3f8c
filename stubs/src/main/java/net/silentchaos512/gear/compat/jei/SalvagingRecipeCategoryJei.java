// Stand-in for net.silentchaos512.gear.compat.jei.SalvagingRecipeCategoryJei: only what this mod calls.
package net.silentchaos512.gear.compat.jei;

public class SalvagingRecipeCategoryJei {
}
