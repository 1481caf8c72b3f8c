// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/**
 * Records each stack it is asked to draw. There are no baked item models: a stack whose item model
 * (assets/<ns>/models/item/<id>.json on the class path, through its parents) is "builtin/entity"
 * is handed to its client extension's custom renderer, as the game does; other stacks only record.
 */
public class ItemRenderer {
	private static final ResourceLocation BUILTIN_ENTITY = ResourceLocation.withDefaultNamespace("builtin/entity");
	private final BlockEntityWithoutLevelRenderer blockEntityRenderer;
	private final List<Rendered> rendered = new ArrayList<>();
	private final Map<Item, Boolean> customRendered = new HashMap<>();

	public ItemRenderer(BlockEntityWithoutLevelRenderer blockEntityRenderer) {
		this.blockEntityRenderer = blockEntityRenderer;
	}

	public void renderStatic(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource bufferSource, @Nullable Level level, int seed) {
		if (stack.isEmpty()) {
			return;
		}
		this.rendered.add(new Rendered(stack, displayContext, packedLight, packedOverlay));
		if (this.customRendered.computeIfAbsent(stack.getItem(), ItemRenderer::isBuiltinEntity)) {
			poseStack.pushPose();
			IClientItemExtensions.of(stack).getCustomRenderer().renderByItem(stack, displayContext, poseStack, bufferSource, packedLight, packedOverlay);
			poseStack.popPose();
		}
	}

	/**
	 * Whether the item's model, or one of its parents, is builtin/entity; a model missing from the
	 * class path ends the chain.
	 */
	private static boolean isBuiltinEntity(Item item) {
		ResourceLocation model = BuiltInRegistries.ITEM.getKey(item).withPrefix("item/");
		while (model != null && !model.equals(BUILTIN_ENTITY)) {
			InputStream in = ItemRenderer.class.getClassLoader().getResourceAsStream("assets/" + model.getNamespace() + "/models/" + model.getPath() + ".json");
			if (in == null) {
				return false;
			}
			try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
				JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
				model = json.has("parent") ? ResourceLocation.parse(json.get("parent").getAsString()) : null;
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return model != null;
	}

	public BlockEntityWithoutLevelRenderer getBlockEntityRenderer() {
		return this.blockEntityRenderer;
	}

	/**
	 * With glint, the vertices go to both the glint buffer and the normal one.
	 */
	public static VertexConsumer getFoilBuffer(MultiBufferSource bufferSource, RenderType renderType, boolean isItem, boolean glint) {
		if (glint) {
			RenderType glintType = isItem ? RenderType.glint() : RenderType.entityGlint();
			return VertexMultiConsumer.create(bufferSource.getBuffer(glintType), bufferSource.getBuffer(renderType));
		}
		return bufferSource.getBuffer(renderType);
	}

	public static VertexConsumer getArmorFoilBuffer(MultiBufferSource bufferSource, RenderType renderType, boolean hasFoil) {
		return hasFoil
				? VertexMultiConsumer.create(bufferSource.getBuffer(RenderType.armorEntityGlint()), bufferSource.getBuffer(renderType))
				: bufferSource.getBuffer(renderType);
	}

	/**
	 * Stacks drawn so far, oldest first.
	 */
	public List<Rendered> rendered() {
		return Collections.unmodifiableList(this.rendered);
	}

	public void clearRendered() {
		this.rendered.clear();
	}

	public record Rendered(ItemStack stack, ItemDisplayContext displayContext, int packedLight, int packedOverlay) {
	}
}
