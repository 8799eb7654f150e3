package net.mcreator.heartsofpower;

import java.util.List;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import standin.Host;
import standin.Output;

/** A game session on the stand-in host, driven by console lines, and what it printed. */
class Game {
	final Host host = new Host();

	Game(String... lines) {
		// Output.LINES is static, so a new Game starts without anything an earlier one printed.
		Output.LINES.clear();
		run(lines);
	}

	Game run(String... lines) {
		for (String line : lines)
			host.run(line);
		return this;
	}

	HeartsOfPowerModVariables.PlayerVariables vars(String name) {
		// Gives null for a player without the capability.
		return host.player(name).getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	HeartsOfPowerModVariables.MapVariables map() {
		return HeartsOfPowerModVariables.MapVariables.get(host.level());
	}

	/** The printed lines since the last call, formatting codes removed. */
	List<String> printed() {
		List<String> lines = List.copyOf(Output.LINES);
		Output.LINES.clear();
		return lines;
	}
}
