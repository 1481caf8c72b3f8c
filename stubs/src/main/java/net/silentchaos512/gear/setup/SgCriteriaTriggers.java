// Stand-in for net.silentchaos512.gear.setup.SgCriteriaTriggers: only what this mod calls.
package net.silentchaos512.gear.setup;

public class SgCriteriaTriggers {
}
