// Stand-in for net.minecraft.util.Mth: only what this mod calls.
package net.minecraft.util;

public class Mth {
}
