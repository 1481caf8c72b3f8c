// Stand-in for net.silentchaos512.gear.api.part.MaterialGrade: only what this mod calls.
package net.silentchaos512.gear.api.part;

public class MaterialGrade {
}
