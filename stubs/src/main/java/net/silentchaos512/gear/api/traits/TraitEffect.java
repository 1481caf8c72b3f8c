// Stand-in for net.silentchaos512.gear.api.traits.TraitEffect: only what this mod calls.
package net.silentchaos512.gear.api.traits;

public class TraitEffect {
}
