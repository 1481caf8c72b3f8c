// Stand-in for com.mojang.blaze3d.pipeline.RenderTarget: only what this mod calls.
package com.mojang.blaze3d.pipeline;

public class RenderTarget {
}
