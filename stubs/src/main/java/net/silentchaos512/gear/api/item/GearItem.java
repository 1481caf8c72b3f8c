// Stand-in for net.silentchaos512.gear.api.item.GearItem: only what this mod calls.
package net.silentchaos512.gear.api.item;

public class GearItem {
}
