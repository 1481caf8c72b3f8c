// Stand-in for net.silentchaos512.gear.setup.SgRegistries: only what this mod calls.
package net.silentchaos512.gear.setup;

public class SgRegistries {
}
