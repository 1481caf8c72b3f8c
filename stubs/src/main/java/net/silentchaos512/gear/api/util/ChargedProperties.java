// Stand-in for net.silentchaos512.gear.api.util.ChargedProperties: only what this mod calls.
package net.silentchaos512.gear.api.util;

public class ChargedProperties {
}
