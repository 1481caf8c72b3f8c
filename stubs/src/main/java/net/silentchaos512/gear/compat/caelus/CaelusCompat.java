// Stand-in for net.silentchaos512.gear.compat.caelus.CaelusCompat: only what this mod calls.
package net.silentchaos512.gear.compat.caelus;

public class CaelusCompat {
}
