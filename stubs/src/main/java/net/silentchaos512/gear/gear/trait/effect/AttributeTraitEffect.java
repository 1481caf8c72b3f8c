// Stand-in for net.silentchaos512.gear.gear.trait.effect.AttributeTraitEffect: only what this mod calls.
package net.silentchaos512.gear.gear.trait.effect;

public class AttributeTraitEffect {
}
