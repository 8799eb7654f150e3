// Stand-in for net.minecraft.client.renderer.texture.OverlayTexture (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** The packed overlay coordinates (u 0, v 10) of no hurt or white flash. */
	public static final int NO_OVERLAY = 10 << 16;
}
