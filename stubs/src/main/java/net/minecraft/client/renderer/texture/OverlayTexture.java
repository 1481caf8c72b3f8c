// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture: only what this mod calls.
package net.minecraft.client.renderer.texture;

/**
 * Packing of the overlay (hurt flash and white flash) coordinates given with each vertex.
 */
public class OverlayTexture {
	public static final int NO_WHITE_U = 0;
	public static final int RED_OVERLAY_V = 3;
	public static final int WHITE_OVERLAY_V = 10;
	public static final int NO_OVERLAY = pack(NO_WHITE_U, WHITE_OVERLAY_V);

	public static int u(float u) {
		return (int) (u * 15.0F);
	}

	public static int v(boolean hurt) {
		return hurt ? RED_OVERLAY_V : WHITE_OVERLAY_V;
	}

	public static int pack(int u, int v) {
		return u | v << 16;
	}

	public static int pack(float u, boolean hurt) {
		return pack(u(u), v(hurt));
	}
}
