// Stand-in for net.silentchaos512.gear.gear.trait.condition.AndTraitCondition: only what this mod calls.
package net.silentchaos512.gear.gear.trait.condition;

public class AndTraitCondition {
}
