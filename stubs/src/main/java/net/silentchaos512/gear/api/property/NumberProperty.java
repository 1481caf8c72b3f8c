// Stand-in for net.silentchaos512.gear.api.property.NumberProperty: only what this mod calls.
package net.silentchaos512.gear.api.property;

public class NumberProperty {
}
