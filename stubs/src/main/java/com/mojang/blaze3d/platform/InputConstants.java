// Stand-in for com.mojang.blaze3d.platform.InputConstants: only what this mod calls.
package com.mojang.blaze3d.platform;

public class InputConstants {
}
