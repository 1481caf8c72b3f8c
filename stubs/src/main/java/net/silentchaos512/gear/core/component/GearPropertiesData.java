// Stand-in for net.silentchaos512.gear.core.component.GearPropertiesData: only what this mod calls.
package net.silentchaos512.gear.core.component;

public class GearPropertiesData {
}
