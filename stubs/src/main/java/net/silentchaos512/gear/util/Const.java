// Stand-in for net.silentchaos512.gear.util.Const: only what this mod calls.
package net.silentchaos512.gear.util;

public class Const {
}
