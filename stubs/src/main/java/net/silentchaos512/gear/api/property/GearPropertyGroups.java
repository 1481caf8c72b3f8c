// Stand-in for net.silentchaos512.gear.api.property.GearPropertyGroups: only what this mod calls.
package net.silentchaos512.gear.api.property;

public class GearPropertyGroups {
}
