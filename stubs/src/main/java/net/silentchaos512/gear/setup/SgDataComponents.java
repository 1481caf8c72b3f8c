// Stand-in for net.silentchaos512.gear.setup.SgDataComponents: only what this mod calls.
package net.silentchaos512.gear.setup;

public class SgDataComponents {
}
