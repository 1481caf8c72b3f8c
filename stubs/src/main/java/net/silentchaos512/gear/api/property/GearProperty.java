// Stand-in for net.silentchaos512.gear.api.property.GearProperty: only what this mod calls.
package net.silentchaos512.gear.api.property;

public class GearProperty<T, U> {
}
