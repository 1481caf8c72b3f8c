// Stand-in for net.silentchaos512.gear.item.gear.GearArrowItem: only what this mod calls.
package net.silentchaos512.gear.item.gear;

public class GearArrowItem {
}
