// Stand-in for net.silentchaos512.gear.api.item.GearTool: only what this mod calls.
package net.silentchaos512.gear.api.item;

public class GearTool {
}
