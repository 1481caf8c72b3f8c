// Stand-in for com.mojang.blaze3d.pipeline.TextureTarget: only what this mod calls.
package com.mojang.blaze3d.pipeline;

public class TextureTarget {
}
