// Stand-in for net.silentchaos512.gear.client.renderer.GearRangedItemRenderer: only what this mod calls.
package net.silentchaos512.gear.client.renderer;

public class GearRangedItemRenderer {
}
