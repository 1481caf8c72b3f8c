// Stand-in for com.mojang.blaze3d.platform.Window: only what this mod calls.
package com.mojang.blaze3d.platform;

public class Window {
}
