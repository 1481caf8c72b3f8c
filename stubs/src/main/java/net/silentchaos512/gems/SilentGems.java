// Stand-in for net.silentchaos512.gems.SilentGems: only what this mod calls.
package net.silentchaos512.gems;

public class SilentGems {
}
