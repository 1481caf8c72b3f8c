// Stand-in for net.minecraft.client.renderer.MultiBufferSource: only what this mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands out one vertex consumer per render type.
 */
public interface MultiBufferSource {
	static BufferSource immediate() {
		return new BufferSource();
	}

	VertexConsumer getBuffer(RenderType renderType);

	/**
	 * Collects vertices per render type until a batch is ended. Ending a batch moves the
	 * collected vertices to the list of drawn batches, which a test can read.
	 */
	class BufferSource implements MultiBufferSource {
		private final Map<RenderType, BufferBuilder> startedBuilders = new LinkedHashMap<>();
		private final List<Batch> drawn = new ArrayList<>();
		private RenderType lastRenderType;

		public BufferSource() {
		}

		@Override
		public VertexConsumer getBuffer(RenderType renderType) {
			this.lastRenderType = renderType;
			return this.startedBuilders.computeIfAbsent(renderType, type -> new BufferBuilder());
		}

		public void endLastBatch() {
			if (this.lastRenderType != null) {
				this.endBatch(this.lastRenderType);
				this.lastRenderType = null;
			}
		}

		public void endBatch() {
			for (RenderType renderType : new ArrayList<>(this.startedBuilders.keySet())) {
				this.endBatch(renderType);
			}
		}

		public void endBatch(RenderType renderType) {
			BufferBuilder builder = this.startedBuilders.remove(renderType);
			if (builder != null && !builder.isEmpty()) {
				this.drawn.add(new Batch(renderType, builder.vertices()));
			}
		}

		/**
		 * Batches ended so far, oldest first.
		 */
		public List<Batch> drawnBatches() {
			return Collections.unmodifiableList(this.drawn);
		}

		public void clearDrawn() {
			this.drawn.clear();
		}

		public record Batch(RenderType renderType, List<BufferBuilder.Vertex> vertices) {
		}
	}
}
