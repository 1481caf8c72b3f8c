// Stand-in for Terra Entity's BrainOfCthulhuRenderer: only what this mod calls.
package org.confluence.terraentity.client.boss.renderer;

import com.mojang.blaze3d.pipeline.TextureTarget;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.confluence.terraentity.entity.boss.BrainOfCthulhu;

/**
 * Draws the Brain of Cthulhu. Its illusion pass draws into a target of its own, which first takes
 * the depth of the main target; once {@link #consumeRender} is set the pass is skipped.
 */
public class BrainOfCthulhuRenderer extends EntityRenderer<BrainOfCthulhu> {
	public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("terra_entity", "textures/entity/brain_of_cthulhu.png");

	public boolean consumeRender;
	private TextureTarget illusionTarget;
	private int illusionPasses;

	public BrainOfCthulhuRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void render(BrainOfCthulhu entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		if (!consumeRender) {
			TextureTarget target = getIllusionTarget();
			target.copyDepthFrom(Minecraft.getInstance().getMainRenderTarget());
			illusionPasses++;
		}
		super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	private TextureTarget getIllusionTarget() {
		if (illusionTarget == null) {
			var main = Minecraft.getInstance().getMainRenderTarget();
			illusionTarget = new TextureTarget(Math.max(1, main.width), Math.max(1, main.height), true, false);
		}
		return illusionTarget;
	}

	/** How many times the illusion pass ran. */
	public int getIllusionPasses() {
		return illusionPasses;
	}

	@Override
	public ResourceLocation getTextureLocation(BrainOfCthulhu entity) {
		return TEXTURE;
	}
}
