// Stand-in for net.silentchaos512.gear.setup.gear.GearTypes: only what this mod calls.
package net.silentchaos512.gear.setup.gear;

public class GearTypes {
}
