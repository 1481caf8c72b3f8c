// Stand-in for net.silentchaos512.lib.util.Color: only what this mod calls.
package net.silentchaos512.lib.util;

public class Color {
}
