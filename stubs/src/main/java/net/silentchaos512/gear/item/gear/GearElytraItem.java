// Stand-in for net.silentchaos512.gear.item.gear.GearElytraItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

public class GearElytraItem {
}
