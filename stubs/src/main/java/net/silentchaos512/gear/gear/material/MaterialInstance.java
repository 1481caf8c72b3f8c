// Stand-in for net.silentchaos512.gear.gear.material.MaterialInstance: only what this mod calls.
package net.silentchaos512.gear.gear.material;

public class MaterialInstance {
}
