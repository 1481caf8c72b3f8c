// Stand-in for com.mojang.blaze3d.vertex.PoseStack: only what this mod calls.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
