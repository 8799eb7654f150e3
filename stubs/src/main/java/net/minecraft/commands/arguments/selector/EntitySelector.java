// Stand-in for net.minecraft.commands.arguments.selector.EntitySelector (Minecraft 1.20.1): a player name, @s, @p or @a.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private static final SimpleCommandExceptionType ERROR_UNKNOWN = new SimpleCommandExceptionType(new LiteralMessage("Unknown selector type"));
	private static final SimpleCommandExceptionType ERROR_INVALID = new SimpleCommandExceptionType(new LiteralMessage("Invalid name or UUID"));
	private final String playerName;
	private final char kind;

	private EntitySelector(String playerName, char kind) {
		this.playerName = playerName;
		this.kind = kind;
	}

	public static EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '@') {
			reader.skip();
			char kind = reader.canRead() ? reader.read() : ' ';
			// The game also accepts @e and @r and bracketed filters after any selector; here every
			// other letter is an unknown selector.
			if ("spa".indexOf(kind) < 0) {
				reader.setCursor(reader.getCursor() - 1);
				throw ERROR_UNKNOWN.createWithContext(reader);
			}
			return new EntitySelector(null, kind);
		}
		int start = reader.getCursor();
		// The game reads a UUID here and looks the entity up by it; this stub treats any such text
		// as a player name.
		String name = reader.readUnquotedString();
		if (name.isEmpty()) {
			reader.setCursor(start);
			throw ERROR_INVALID.createWithContext(reader);
		}
		return new EntitySelector(name, 'n');
	}

	public boolean allowsMany() {
		return kind == 'a';
	}

	/** The entities the selector names, seen from the source. */
	public List<? extends Entity> findEntities(CommandSourceStack source) {
		List<ServerPlayer> players = new ArrayList<>(source.getServer().m_6846_().getPlayers());
		switch (kind) {
			case 's':
				return source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case 'p':
				return players.stream().min(Comparator.comparingDouble(p -> p.m_20182_().distanceToSqr(source.m_81371_()))).map(List::of).orElse(List.of());
			case 'a':
				return players;
			default:
				ServerPlayer player = source.getServer().m_6846_().getPlayerByName(playerName);
				return player == null ? List.of() : List.of(player);
		}
	}
}
