// Stand-in for net.silentchaos512.gear.util.TextUtil: only what this mod calls.
package net.silentchaos512.gear.util;

public class TextUtil {
}
