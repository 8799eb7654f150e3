// Stand-in for net.minecraft.client.player.LocalPlayer (Minecraft 1.20.1): the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import standin.Output;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, String name) {
		super(minecraft.level, name);
		this.minecraft = minecraft;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Output.line("[" + m_7755_().getString() + (actionBar ? " actionbar" : "") + "] " + message.getString());
	}

	/** Tells the server, which closes the menu on both sides. */
	public void m_6915_() {
		if (minecraft.serverPlayer() != null)
			minecraft.serverPlayer().doCloseContainer();
	}
}
