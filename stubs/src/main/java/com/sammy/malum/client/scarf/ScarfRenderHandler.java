// Stand-in for Malum's ScarfRenderHandler: only what this mod calls.
package com.sammy.malum.client.scarf;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.entity.LivingEntity;

import team.lodestar.lodestone.systems.rendering.rendeertype.RenderTypeToken;

/**
 * Scarves drawn on entities. Armor models add a renderer while they are set up; drawing the frame
 * collects the scarves those renderers give and uses them up.
 */
public class ScarfRenderHandler {
	private static final Map<LivingEntity, List<Consumer<Consumer<ScarfRenderData>>>> RENDERERS = new WeakHashMap<>();

	public static void addScarfRenderer(LivingEntity entity, Consumer<Consumer<ScarfRenderData>> renderer) {
		synchronized (RENDERERS) {
			RENDERERS.computeIfAbsent(entity, e -> new ArrayList<>()).add(renderer);
		}
	}

	/** The scarves to draw on the entity now (those whose predicate holds); its renderers are used up. */
	public static List<ScarfRenderData> collectScarves(LivingEntity entity) {
		List<Consumer<Consumer<ScarfRenderData>>> renderers;
		synchronized (RENDERERS) {
			renderers = RENDERERS.remove(entity);
		}
		List<ScarfRenderData> scarves = new ArrayList<>();
		if (renderers != null) {
			for (Consumer<Consumer<ScarfRenderData>> renderer : renderers) {
				renderer.accept(data -> {
					if (data.shouldRender()) {
						scarves.add(data);
					}
				});
			}
		}
		return scarves;
	}

	/** One scarf: its texture, its length in segments and how it is shaped and placed. */
	public static class ScarfRenderData {
		private final RenderTypeToken token;
		private final int length;
		private Supplier<Boolean> predicate = () -> true;
		private float scale = 1.0f;
		private float endingScale = 1.0f;
		private float horizontalOffset;
		private Color secondaryColor;

		public ScarfRenderData(RenderTypeToken token, int length) {
			this.token = token;
			this.length = length;
		}

		public ScarfRenderData setPredicate(Supplier<Boolean> predicate) {
			this.predicate = predicate;
			return this;
		}

		public ScarfRenderData setScale(float scale) {
			this.scale = scale;
			return this;
		}

		public ScarfRenderData setEndingScale(float endingScale) {
			this.endingScale = endingScale;
			return this;
		}

		public ScarfRenderData setHorizontalOffset(float horizontalOffset) {
			this.horizontalOffset = horizontalOffset;
			return this;
		}

		public ScarfRenderData setSecondaryColor(Color secondaryColor) {
			this.secondaryColor = secondaryColor;
			return this;
		}

		public boolean shouldRender() {
			return predicate.get();
		}

		public RenderTypeToken getToken() {
			return token;
		}

		public int getLength() {
			return length;
		}

		public float getScale() {
			return scale;
		}

		public float getEndingScale() {
			return endingScale;
		}

		public float getHorizontalOffset() {
			return horizontalOffset;
		}

		public Color getSecondaryColor() {
			return secondaryColor;
		}
	}
}
