// Stand-in for com.mojang.math.Axis: only what this mod calls.
package com.mojang.math;

public class Axis {
}
