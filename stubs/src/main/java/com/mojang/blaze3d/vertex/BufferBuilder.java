// Stand-in for com.mojang.blaze3d.vertex.BufferBuilder: keeps the vertices it is given instead of
// uploading them, so a test can read what was drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
	private final List<Vertex> vertices = new ArrayList<>();
	private Vertex current;

	/**
	 * The game's builder is created with a buffer, a draw mode and a vertex format; this stub has
	 * none of them, so it records every element it is given.
	 */
	public BufferBuilder() {
	}

	@Override
	public VertexConsumer addVertex(float x, float y, float z) {
		this.current = new Vertex(x, y, z);
		this.vertices.add(this.current);
		return this;
	}

	@Override
	public VertexConsumer setColor(int red, int green, int blue, int alpha) {
		this.current().color = (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
		return this;
	}

	@Override
	public VertexConsumer setUv(float u, float v) {
		this.current().u = u;
		this.current().v = v;
		return this;
	}

	@Override
	public VertexConsumer setUv1(int u, int v) {
		this.current().overlay = u & 0xFFFF | (v & 0xFFFF) << 16;
		return this;
	}

	@Override
	public VertexConsumer setUv2(int u, int v) {
		this.current().light = u & 0xFFFF | (v & 0xFFFF) << 16;
		return this;
	}

	@Override
	public VertexConsumer setNormal(float x, float y, float z) {
		Vertex vertex = this.current();
		vertex.normalX = x;
		vertex.normalY = y;
		vertex.normalZ = z;
		return this;
	}

	private Vertex current() {
		if (this.current == null) {
			throw new IllegalStateException("Not building!");
		}
		return this.current;
	}

	public List<Vertex> vertices() {
		return Collections.unmodifiableList(this.vertices);
	}

	public boolean isEmpty() {
		return this.vertices.isEmpty();
	}

	/**
	 * One recorded vertex; colour is ARGB, light and overlay are packed as the game packs them.
	 */
	public static final class Vertex {
		public final float x;
		public final float y;
		public final float z;
		public int color = -1;
		public float u;
		public float v;
		public int overlay;
		public int light;
		public float normalX;
		public float normalY;
		public float normalZ;

		Vertex(float x, float y, float z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public String toString() {
			return "Vertex[" + this.x + ", " + this.y + ", " + this.z + " #" + Integer.toHexString(this.color) + "]";
		}
	}
}
