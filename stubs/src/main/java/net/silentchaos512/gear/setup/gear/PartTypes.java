// Stand-in for net.silentchaos512.gear.setup.gear.PartTypes: only what this mod calls.
package net.silentchaos512.gear.setup.gear;

public class PartTypes {
}
