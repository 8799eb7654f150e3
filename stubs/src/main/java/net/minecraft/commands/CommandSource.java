// Stand-in for net.minecraft.commands.CommandSource (Minecraft 1.20.1): who hears a command's answers.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSource {
	/** Hears nothing. */
	CommandSource f_80164_ = message -> {
	};

	void sendSystemMessage(Component message);
}
