// Stand-in for net.minecraft.commands.arguments.EntityArgument (Minecraft 1.20.1): only what Hearts of Power and its host call.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	public static final SimpleCommandExceptionType NO_ENTITIES_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No entity was found"));
	public static final SimpleCommandExceptionType NO_PLAYERS_FOUND = new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
	public static final SimpleCommandExceptionType ERROR_NOT_SINGLE_ENTITY = new SimpleCommandExceptionType(new LiteralMessage("Only one entity is allowed, but the provided selector allows more than one"));
	private final boolean single;

	private EntityArgument(boolean single) {
		this.single = single;
	}

	public static EntityArgument entity() {
		return new EntityArgument(true);
	}

	public static EntityArgument entities() {
		return new EntityArgument(false);
	}

	/**
	 * The game's player argument rejects selectors that can match non-players; here it is the same
	 * as entities(), and only getPlayers filters to players.
	 */
	public static EntityArgument players() {
		return new EntityArgument(false);
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		EntitySelector selector = EntitySelector.parse(reader);
		if (single && selector.allowsMany()) {
			reader.setCursor(0);
			throw ERROR_NOT_SINGLE_ENTITY.createWithContext(reader);
		}
		return selector;
	}

	/** The one entity the argument names. */
	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw NO_ENTITIES_FOUND.create();
		// The game throws ERROR_NOT_SINGLE_ENTITY when more than one entity is found; this stub
		// returns the first.
		return found.get(0);
	}

	public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<? extends Entity> found = context.getArgument(name, EntitySelector.class).findEntities(context.getSource());
		if (found.isEmpty())
			throw NO_ENTITIES_FOUND.create();
		return found;
	}

	public static Collection<ServerPlayer> getPlayers(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity entity : context.getArgument(name, EntitySelector.class).findEntities(context.getSource()))
			if (entity instanceof ServerPlayer player)
				players.add(player);
		if (players.isEmpty())
			throw NO_PLAYERS_FOUND.create();
		return players;
	}
}
