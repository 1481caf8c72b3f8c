// Stand-in for net.silentchaos512.gear.api.property.GearPropertyValue: only what this mod calls.
package net.silentchaos512.gear.api.property;

public class GearPropertyValue<T> {
}
