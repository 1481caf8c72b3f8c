// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: only what this mod calls.
package com.mojang.blaze3d.vertex;

public class VertexConsumer {
}
