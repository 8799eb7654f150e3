// Stand-in for com.mojang.blaze3d.systems.RenderSystem (Minecraft 1.20.1): the render state calls Hearts of Power makes around its drawing; nothing is rendered.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void setShaderColor(float r, float g, float b, float a) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
