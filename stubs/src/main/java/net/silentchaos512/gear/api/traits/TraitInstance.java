// Stand-in for net.silentchaos512.gear.api.traits.TraitInstance: only what this mod calls.
package net.silentchaos512.gear.api.traits;

public class TraitInstance {
}
