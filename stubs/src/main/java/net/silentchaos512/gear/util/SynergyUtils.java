// Stand-in for net.silentchaos512.gear.util.SynergyUtils: only what this mod calls.
package net.silentchaos512.gear.util;

public class SynergyUtils {
}
