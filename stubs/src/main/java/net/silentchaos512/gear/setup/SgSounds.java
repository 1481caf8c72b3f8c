// Stand-in for net.silentchaos512.gear.setup.SgSounds: only what this mod calls.
package net.silentchaos512.gear.setup;

public class SgSounds {
}
