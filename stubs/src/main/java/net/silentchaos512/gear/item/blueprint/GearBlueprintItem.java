// Stand-in for net.silentchaos512.gear.item.blueprint.GearBlueprintItem: only what this mod calls.
package net.silentchaos512.gear.item.blueprint;

public class GearBlueprintItem {
}
