// Stand-in for com.mojang.blaze3d.systems.RenderSystem (Minecraft 1.20.1): only what Hearts of Power calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;
	private static String blendFunc = "";

	public static void setShaderColor(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static float[] getShaderColor() {
		return shaderColor.clone();
	}

	public static void enableBlend() {
		blend = true;
	}

	public static void disableBlend() {
		blend = false;
	}

	public static boolean isBlendEnabled() {
		return blend;
	}

	public static void defaultBlendFunc() {
		blendFunc = "SRC_ALPHA, ONE_MINUS_SRC_ALPHA";
	}

	public static String getBlendFunc() {
		return blendFunc;
	}
}
