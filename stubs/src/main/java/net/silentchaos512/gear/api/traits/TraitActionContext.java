// Stand-in for net.silentchaos512.gear.api.traits.TraitActionContext: only what this mod calls.
package net.silentchaos512.gear.api.traits;

public class TraitActionContext {
}
