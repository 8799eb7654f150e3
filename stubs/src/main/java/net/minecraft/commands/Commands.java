// Stand-in for net.minecraft.commands.Commands (Minecraft 1.20.1, with Forge's RegisterCommandsEvent): only what Hearts of Power and its host call.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/** The vanilla commands that Hearts of Power runs itself, then the mods' commands. */
	public Commands() {
		dispatcher.register(m_82127_("kill").requires(source -> source.hasPermission(2)).executes(context -> kill(context.getSource(), List.of(context.getSource().getEntityOrException())))
				.then(m_82129_("targets", EntityArgument.entities()).executes(context -> kill(context.getSource(), EntityArgument.getEntities(context, "targets")))));
		dispatcher.register(m_82127_("kick").requires(source -> source.hasPermission(3)).then(m_82129_("targets", EntityArgument.players()).executes(context -> kick(context.getSource(), EntityArgument.getPlayers(context, "targets"), "Kicked by an operator"))
				.then(m_82129_("reason", StringArgumentType.greedyString()).executes(context -> kick(context.getSource(), EntityArgument.getPlayers(context, "targets"), StringArgumentType.getString(context, "reason"))))));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs a command line (a leading slash is dropped); errors go to the source as the game words them. */
	public int m_230957_(CommandSourceStack source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		ParseResults<CommandSourceStack> parse = dispatcher.parse(command, source);
		try {
			return dispatcher.execute(parse);
		} catch (CommandSyntaxException e) {
			boolean unknown = e.getType() == CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand();
			source.sendFailure(Component.m_237113_(unknown ? "Unknown or incomplete command, see below for error" : e.getRawMessage().getString()));
			if (e.getInput() != null && e.getCursor() >= 0) {
				int cursor = Math.min(e.getInput().length(), e.getCursor());
				// Minecraft colours this line and shows the part after the cursor in red
				// underline; here it is plain text.
				source.sendFailure(Component.m_237113_((cursor > CommandSyntaxException.CONTEXT_AMOUNT ? "..." : "") + e.getInput().substring(Math.max(0, cursor - CommandSyntaxException.CONTEXT_AMOUNT), cursor) + e.getInput().substring(cursor) + "<--[HERE]"));
			}
		} catch (Exception e) {
			source.sendFailure(Component.m_237113_("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		for (Entity entity : targets)
			entity.kill();
		// Always says how many here; Minecraft says "Killed" and the entity's name when there is a
		// single target.
		source.sendSuccess(() -> Component.m_237113_("Killed " + targets.size() + " entities"), true);
		return targets.size();
	}

	private static int kick(CommandSourceStack source, Collection<ServerPlayer> targets, String reason) {
		for (ServerPlayer player : targets) {
			// Every target is kicked here; Minecraft leaves out the integrated server's owner and
			// sends no message for them.
			player.connection.disconnect(Component.m_237113_(reason));
			source.sendSuccess(() -> Component.m_237113_("Kicked " + player.m_7755_().getString() + ": " + reason), true);
		}
		return targets.size();
	}
}
