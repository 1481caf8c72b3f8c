// Stand-in for net.silentchaos512.gear.setup.gear.GearProperties: only what this mod calls.
package net.silentchaos512.gear.setup.gear;

public class GearProperties {
}
