// Stand-in for net.silentchaos512.gear.gear.trait.Trait: only what this mod calls.
package net.silentchaos512.gear.gear.trait;

public class Trait {
}
