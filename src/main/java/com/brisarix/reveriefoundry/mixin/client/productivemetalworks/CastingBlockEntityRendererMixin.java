/*
 * Replaces the client renderer for casting tables and basins. It draws three layers in order: the
 * molten fluid surface, the cast held in castInv slot 0, and the output item. Each layer sits
 * between its own push and pop, so its transforms do not carry over to the next. isTable picks the
 * table or basin layout for every layer, and recipeProgress feeds both the fluid layer and the
 * output tint.
 */
package com.brisarix.reveriefoundry.mixin.client.productivemetalworks;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import cy.jdkdigital.productivemetalworks.client.render.block.CastingBlockEntityRenderer;
import cy.jdkdigital.productivemetalworks.common.block.entity.CastingBlockEntity;
import cy.jdkdigital.productivemetalworks.registry.MetalworksRegistrator;
import cy.jdkdigital.productivemetalworks.util.RenderHelper;
import cy.jdkdigital.productivemetalworks.util.TintedItemRenderTypeBuffer;

import java.util.stream.IntStream;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.client.model.data.ModelData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@OnlyIn(Dist.CLIENT)
@Mixin(value = CastingBlockEntityRenderer.class)
public class CastingBlockEntityRendererMixin {
    /**
     * Overwrite swaps in this whole body, so the method name and parameters must match the
     * target's render exactly or the mixin fails to apply.
     */
    @Overwrite(remap = false)
    public void render(CastingBlockEntity blockEntity, float partialTicks, @Nonnull PoseStack poseStack, @Nonnull MultiBufferSource bufferSource, int combinedLightIn, int combinedOverlayIn) {
        // With no level nothing is drawn, which also keeps the getLevel() passed to renderStatic
        // non-null.
        if (blockEntity.getLevel() != null) {
            boolean isTable = blockEntity.getBlockState().is(MetalworksRegistrator.CASTING_TABLE.get());

            // While cooling runs this is coolingTime divided by maxAmount, otherwise 1; for
            // example, 50 and 200 give 0.25.
            var recipeProgress = blockEntity.coolingTime > 0 ? (float) blockEntity.coolingTime / (float) blockEntity.maxAmount : 1f;

            // render cooling molten metal (inner rim facing to the center)
            var fluidStack = blockEntity.getFluidHandler().getFluid();
            if (!fluidStack.isEmpty()) {
                poseStack.pushPose();

                var fluidBuffer = bufferSource.getBuffer(RenderType.entityTranslucentCull(TextureAtlas.LOCATION_BLOCKS));

                var fillFraction = (float) fluidStack.getAmount() / (float) blockEntity.maxAmount;
                // The table surface starts at 0.9375 and climbs by up to 0.7 pixelFraction when
                // full. The basin surface starts one pixelFraction up and climbs by up to 14.01,
                // so a half-full basin sits at 1 + 7.005 = 8.005 pixelFractions.
                float y = (isTable ? 0.9375f : RenderHelper.pixelFraction) + (fillFraction * (isTable ? 0.7f : 14.01f) * RenderHelper.pixelFraction);
                var vertexIndex = IntStream.range(0, 1).toArray();
                // Passing y as both heights draws a single flat layer, and the one-element array
                // {0} goes to both index arguments.
                RenderHelper.renderFullFluidLayer(poseStack, fluidBuffer, y, y, vertexIndex, vertexIndex, fluidStack, combinedLightIn, combinedOverlayIn, recipeProgress, 0.001f);

                poseStack.popPose();
            }

            // render cast-item
            var castItem = blockEntity.castInv.getStackInSlot(0);
            if (!castItem.isEmpty()) {
                poseStack.pushPose();

                // On the table the cast lies flat, turned 90° about X, at height 0.96, just above
                // the 0.9375 base of the fluid.
                if (isTable) {
                    poseStack.translate(0.5f, 0.96f, 0.5f);
                    poseStack.mulPose(Axis.XP.rotationDegrees(90));
                } else {
                    // In the basin only non-block items are centred, turned 30° about Y and
                    // flipped about Z. Block items keep the corner origin, because
                    // renderSingleBlock draws the block model in the unit cube from there.
                    if (!(castItem.getItem() instanceof BlockItem)) {
                        poseStack.translate(0.5f, 0.5f, 0.5f);
                        poseStack.mulPose(Axis.YP.rotationDegrees(30));
                        poseStack.mulPose(Axis.ZP.rotationDegrees(180));
                    }
                    poseStack.translate(RenderHelper.pixelFraction, RenderHelper.pixelFraction, RenderHelper.pixelFraction);
                }

                poseStack.scale(0.875f, 0.875f, 0.875f);
                var itemLightLevel = combinedLightIn;

                // Block items become a full block model only in the basin; on the table they
                // render as FIXED items like everything else.
                if (castItem.getItem() instanceof BlockItem blockItem) {
                    if (isTable) {
                        Minecraft.getInstance().getItemRenderer().renderStatic(castItem, ItemDisplayContext.FIXED, itemLightLevel, combinedOverlayIn, poseStack, bufferSource, blockEntity.getLevel(), 0);
                    } else {
                        Minecraft.getInstance().getBlockRenderer().renderSingleBlock(blockItem.getBlock().defaultBlockState(), poseStack, bufferSource, itemLightLevel, combinedOverlayIn, ModelData.EMPTY, null);
                    }
                } else {
                    Minecraft.getInstance().getItemRenderer().renderStatic(castItem, ItemDisplayContext.FIXED, itemLightLevel, combinedOverlayIn, poseStack, bufferSource, blockEntity.getLevel(), 0);
                }

                poseStack.popPose();
            }

            // render output-item
            var outputItem = blockEntity.getItemHandler().getStackInSlot(0);
            if (!outputItem.isEmpty()) {
                // The output goes through TintedItemRenderTypeBuffer only while cooling, with
                // values 255·4·(1−p) and 255·4·p, so p = 0.25 gives 765 and 255. Reassigning
                // bufferSource affects only this layer, since the fluid and cast are already
                // drawn.
                if (blockEntity.coolingTime > 0) {
                    // scale fade-in effect depending on cooling time
                    bufferSource = new TintedItemRenderTypeBuffer(bufferSource, (int) (255f * (4f * (1f - recipeProgress))), (int) (255f * (4f * recipeProgress)));
                }
                poseStack.pushPose();

                if (isTable) {
                    // Scale comes before translate here, so the offsets shrink too: 0.51 × 0.98 ≈
                    // 0.500 and 0.965 × 0.99 ≈ 0.955, which puts the output just under the cast's
                    // 0.96.
                    poseStack.scale(0.98f, 0.99f, 0.98f);
                    poseStack.translate(0.51f, 0.965f, 0.51f);
                    poseStack.mulPose(Axis.XP.rotationDegrees(90));
                } else {
                    // In the basin the output gets the same one-pixelFraction shift and 0.875
                    // scale as a cast block.
                    poseStack.translate(RenderHelper.pixelFraction, RenderHelper.pixelFraction, RenderHelper.pixelFraction);
                    poseStack.scale(0.875f, 0.875f, 0.875f);
                }

                if (outputItem.getItem() instanceof BlockItem blockItem) {
                    if (isTable) {
                        Minecraft.getInstance().getItemRenderer().renderStatic(outputItem, ItemDisplayContext.FIXED, combinedLightIn, combinedOverlayIn, poseStack, bufferSource, blockEntity.getLevel(), 0);
                    } else {
                        Minecraft.getInstance().getBlockRenderer().renderSingleBlock(blockItem.getBlock().defaultBlockState(), poseStack, bufferSource, combinedLightIn, combinedOverlayIn, ModelData.EMPTY, null);
                    }
                } else {
                    Minecraft.getInstance().getItemRenderer().renderStatic(outputItem, ItemDisplayContext.FIXED, combinedLightIn, combinedOverlayIn, poseStack, bufferSource, blockEntity.getLevel(), 0);
                }

                poseStack.popPose();
            }
        }
    }
}
