// Stand-in for net.silentchaos512.gear.item.blueprint.BlueprintType: only what this mod calls.
package net.silentchaos512.gear.item.blueprint;

public class BlueprintType {
}
