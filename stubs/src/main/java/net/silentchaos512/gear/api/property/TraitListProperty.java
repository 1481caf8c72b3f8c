// Stand-in for net.silentchaos512.gear.api.property.TraitListProperty: only what this mod calls.
package net.silentchaos512.gear.api.property;

public class TraitListProperty {
}
