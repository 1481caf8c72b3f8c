// Stand-in for com.mojang.blaze3d.vertex.VertexMultiConsumer: sends each vertex to several consumers.
package com.mojang.blaze3d.vertex;

public class VertexMultiConsumer {
	public static VertexConsumer create(VertexConsumer first, VertexConsumer second) {
		return new Multiple(new VertexConsumer[] {first, second});
	}

	public static VertexConsumer create(VertexConsumer... delegates) {
		return delegates.length == 1 ? delegates[0] : new Multiple(delegates.clone());
	}

	/**
	 * The game's version throws IllegalArgumentException when the same consumer is passed twice;
	 * this stub accepts it and sends every element to that consumer twice.
	 */
	private record Multiple(VertexConsumer[] delegates) implements VertexConsumer {
		@Override
		public VertexConsumer addVertex(float x, float y, float z) {
			for (VertexConsumer delegate : this.delegates) {
				delegate.addVertex(x, y, z);
			}
			return this;
		}

		@Override
		public VertexConsumer setColor(int red, int green, int blue, int alpha) {
			for (VertexConsumer delegate : this.delegates) {
				delegate.setColor(red, green, blue, alpha);
			}
			return this;
		}

		@Override
		public VertexConsumer setUv(float u, float v) {
			for (VertexConsumer delegate : this.delegates) {
				delegate.setUv(u, v);
			}
			return this;
		}

		@Override
		public VertexConsumer setUv1(int u, int v) {
			for (VertexConsumer delegate : this.delegates) {
				delegate.setUv1(u, v);
			}
			return this;
		}

		@Override
		public VertexConsumer setUv2(int u, int v) {
			for (VertexConsumer delegate : this.delegates) {
				delegate.setUv2(u, v);
			}
			return this;
		}

		@Override
		public VertexConsumer setNormal(float x, float y, float z) {
			for (VertexConsumer delegate : this.delegates) {
				delegate.setNormal(x, y, z);
			}
			return this;
		}
	}
}
