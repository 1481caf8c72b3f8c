// Stand-in for net.silentchaos512.gems.gear.trait.CriticalStrikeTraitEffect: only what this mod calls.
package net.silentchaos512.gems.gear.trait;

public class CriticalStrikeTraitEffect {
}
