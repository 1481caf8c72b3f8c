// Stand-in for net.silentchaos512.gear.compat.curios.CuriosCompat: only what this mod calls.
package net.silentchaos512.gear.compat.curios;

public class CuriosCompat {
}
