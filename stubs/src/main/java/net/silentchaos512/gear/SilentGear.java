// Stand-in for net.silentchaos512.gear.SilentGear: only what this mod calls.
package net.silentchaos512.gear;

public class SilentGear {
}
