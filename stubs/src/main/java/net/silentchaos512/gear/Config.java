// Stand-in for net.silentchaos512.gear.Config: only what this mod calls.
package net.silentchaos512.gear;

public class Config {
}
