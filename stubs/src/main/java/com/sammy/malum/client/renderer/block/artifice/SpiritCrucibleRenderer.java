// Stand-in for Malum's SpiritCrucibleRenderer: only what this mod calls.
package com.sammy.malum.client.renderer.block.artifice;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.MutableComponent;

import org.joml.Matrix4f;

import team.lodestar.lodestone.systems.rendering.LodestoneBufferWrapper;

/** Draws the floating text over a spirit crucible, into a buffer of its own. */
public class SpiritCrucibleRenderer {
	private static final MultiBufferSource TEXT = new LodestoneBufferWrapper(renderType -> renderType, MultiBufferSource.immediate());

	public static void renderText(MutableComponent component, float x, float y, int color, Matrix4f pose) {
		Font font = Minecraft.getInstance().font;
		font.drawInBatch(component, x, y, color, false, pose, TEXT, Font.DisplayMode.NORMAL, 0, 0xF000F0);
	}
}
