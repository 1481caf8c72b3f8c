// Stand-in for net.silentchaos512.gear.api.property.ComputeContext: only what this mod calls.
package net.silentchaos512.gear.api.property;

public class ComputeContext {
}
