// Stand-in for net.silentchaos512.gear.item.CompoundMaterialItem: only what this mod calls.
package net.silentchaos512.gear.item;

public class CompoundMaterialItem {
}
