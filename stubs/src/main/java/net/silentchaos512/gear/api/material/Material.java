// Stand-in for net.silentchaos512.gear.api.material.Material: only what this mod calls.
package net.silentchaos512.gear.api.material;

public class Material {
}
