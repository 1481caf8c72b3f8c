// Stand-in for net.silentchaos512.gear.core.component.GearConstructionData: only what this mod calls.
package net.silentchaos512.gear.core.component;

public class GearConstructionData {
}
