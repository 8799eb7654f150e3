// Stand-in for net.minecraft.client.gui.GuiGraphics (Minecraft 1.20.1): records what is drawn, at its place on the screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	/** What was drawn, one line each. */
	public final List<String> drawn = new ArrayList<>();

	public PoseStack pose() {
		return pose;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("texture " + texture + " at " + at(x, y) + " (" + width + "x" + height + ")");
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text \"" + text.getString() + "\" at " + at(x, y));
		return x;
	}

	/** A gradient over the screen, behind it. */
	public void fillGradient(int x1, int y1, int x2, int y2, int colorFrom, int colorTo) {
		drawn.add("background " + at(x1, y1) + " to " + at(x2, y2));
	}

	private String at(int x, int y) {
		return (x + (int) Math.round(pose.last().x())) + "," + (y + (int) Math.round(pose.last().y()));
	}
}
