// Stand-in for net.silentchaos512.gear.setup.SgTags: only what this mod calls.
package net.silentchaos512.gear.setup;

public class SgTags {
}
