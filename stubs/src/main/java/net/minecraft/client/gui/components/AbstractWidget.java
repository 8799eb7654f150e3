// Stand-in for net.minecraft.client.gui.components.AbstractWidget (Minecraft 1.20.1): a widget of a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected final int x, y, width, height;
	protected final Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Unlike Minecraft, there is no visible flag, and hover is passed to renderWidget instead
		// of kept in isHovered.
		renderWidget(graphics, mouseX, mouseY, partialTick, mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height);
	}

	protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick, boolean hovered);

	/** Clicked with the left mouse button. */
	public abstract void onClick(double mouseX, double mouseY);
}
