// Stand-in for net.silentchaos512.gear.item.GearItemSet: only what this mod calls.
package net.silentchaos512.gear.item;

public class GearItemSet<T> {
}
