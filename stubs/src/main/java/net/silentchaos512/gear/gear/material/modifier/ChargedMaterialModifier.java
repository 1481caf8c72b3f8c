// Stand-in for net.silentchaos512.gear.gear.material.modifier.ChargedMaterialModifier: only what this mod calls.
package net.silentchaos512.gear.gear.material.modifier;

public class ChargedMaterialModifier {
}
