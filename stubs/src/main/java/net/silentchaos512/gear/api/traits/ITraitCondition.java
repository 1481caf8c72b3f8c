// Stand-in for net.silentchaos512.gear.api.traits.ITraitCondition: only what this mod calls.
package net.silentchaos512.gear.api.traits;

public class ITraitCondition {
}
