// Stand-in for net.minecraft.Util: only what this mod calls.
package net.minecraft;

public class Util {
}
