// Stand-in for net.silentchaos512.gear.api.material.IMaterialCategory: only what this mod calls.
package net.silentchaos512.gear.api.material;

public class IMaterialCategory {
}
