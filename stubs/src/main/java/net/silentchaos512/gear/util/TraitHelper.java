// Stand-in for net.silentchaos512.gear.util.TraitHelper: only what this mod calls.
package net.silentchaos512.gear.util;

public class TraitHelper {
}
