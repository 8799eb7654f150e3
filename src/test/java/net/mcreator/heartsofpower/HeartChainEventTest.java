/*
 * Runs the heart chain event. Setting /power event timer saves each player's level in xpsave, the
 * levels are then cleared, and the timer drops by 0.05 a tick. When the timer runs out, whoever
 * gained the most levels gets a heart chain and the gained levels are removed. higestscore and
 * winner are recorded, and /getxp later returns the saved levels.
 */
package net.mcreator.heartsofpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.heartsofpower.init.HeartsOfPowerModItems;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class HeartChainEventTest {
	private static final String WINNER = "[broadcast] [Power] Das Herz Ketten Event ist zuende der Gewiner ist ";

	private static int level(Game g, String name) {
		return g.host.player(name).experienceLevel;
	}

	private static List<String> winners(Game g) {
		return g.printed().stream().filter(line -> line.startsWith(WINNER)).toList();
	}

	/**
	 * Sums stack counts over every slot, so a chain split across slots still counts.
	 */
	private static int chains(Game g, String name) {
		int count = 0;
		for (int i = 0; i < g.host.player(name).getInventory().getContainerSize(); i++) {
			ItemStack stack = g.host.player(name).getInventory().getItem(i);
			if (stack.getItem() == HeartsOfPowerModItems.HEART_CHAIN.get())
				count += stack.getCount();
		}
		return count;
	}

	/** An event from its start (the levels saved and cleared) to its end, with the levels gained in it; 120 ticks leave no queued work behind. */
	private static Game event(Game g, int aliceLevels, int bobLevels) {
		// The 80 ticks let the clearing finish, so the XP given next is what each player gains
		// during the event.
		return g.run("Alice /power event timer 3600", "tick 80", "xp Alice " + aliceLevels, "xp Bob " + bobLevels, "Alice /power event timer 1", "tick 120");
	}

	@Test
	void theMostLevelsGainedInTheEventWinTheChainAndTheSavedLevelsComeBack() {
		Game g = new Game("join Alice", "join Bob", "xp Alice 5", "xp Bob 3");
		g.printed();
		g.run("Alice /power event info");
		assertTrue(g.printed().get(0).startsWith("[broadcast] [Power] Herzkette-Event – Erklärung Bei diesem Event könnt ihr für 60 Minuten"));
		g.run("Alice /power event timer 3600", "tick");
		assertEquals(5, g.vars("Alice").xpsave);
		assertEquals(3, g.vars("Bob").xpsave);
		assertTrue(g.vars("Alice").event);
		// the start window queues the clearing 40 ticks ahead for 40 ticks
		g.run("tick 79");
		assertEquals(0, level(g, "Alice"));
		assertEquals(0, level(g, "Bob"));
		g.printed();
		// One tick takes 1800.02 to 1799.97. Both players get the remaining-time line, which reads
		// 30 minutes.
		g.run("xp Alice 7", "xp Bob 2", "Alice /power event timer 1800.02", "tick");
		// the timer runs once a tick, whoever is online, and every player is told
		assertEquals(1799.97, g.map().HeartChaintimer, 1e-9);
		assertEquals(List.of("[Alice] [Power] Verbleibende Event Spielzeit: 30 Minuten", "[Bob] [Power] Verbleibende Event Spielzeit: 30 Minuten"), g.printed().subList(1, 3));
		// /getxp is refused while the event runs, and Alice keeps level 7.
		g.run("Alice /getxp");
		assertEquals(List.of("[Alice] [Power] Das Event ist noch nicht vorbei du kannst deine XP erst nach dem Event wieder abholen"), g.printed());
		assertEquals(7, level(g, "Alice"));
		// Alice gained 7 levels against Bob's 2, so she wins. Her points read 0, both event flags
		// clear, and the levels gained in the event are removed.
		g.run("Alice /power event timer 1", "tick 120");
		assertEquals(List.of(WINNER + "Alice"), winners(g));
		assertEquals(1, chains(g, "Alice"));
		assertEquals(0, chains(g, "Bob"));
		assertEquals(0, g.vars("Alice").points);
		assertFalse(g.vars("Alice").event);
		assertFalse(g.vars("Bob").event);
		assertEquals(0, level(g, "Alice"));
		assertEquals(0, level(g, "Bob"));
		// The 5 saved levels come back once the ticks pass, and a second /getxp finds none.
		g.run("Alice /getxp", "tick 20");
		assertEquals(List.of("[Alice] [Power] Du hast 5.0xp zurück erhalten"), g.printed());
		assertEquals(5, level(g, "Alice"));
		g.run("Alice /getxp");
		assertEquals(List.of("[Alice] [Power] Du hast keine gespeicherten XP"), g.printed());
		assertEquals(5, level(g, "Alice"));
	}

	@Test
	void theHighScoreDecidesAcrossPlayersUntilItIsReset() {
		// Bob's 7 levels beat Alice's 2, so higestscore becomes 7 and winner becomes Bob.
		Game g = event(new Game("join Alice", "join Bob"), 2, 7);
		assertEquals(List.of(WINNER + "Bob"), winners(g));
		assertEquals(7, g.map().higestscore);
		assertEquals("Bob", g.map().winner);
		assertEquals(1, chains(g, "Bob"));
		assertEquals(0, chains(g, "Alice"));
		g.run("Alice /power event resethighscore");
		assertEquals(List.of("[Alice] [Power] Resetet HigScore"), g.printed());
		assertEquals(0, g.map().higestscore);
		// fewer levels than the old high score of 7 win now
		event(g, 4, 3);
		assertEquals(List.of(WINNER + "Alice"), winners(g));
		assertEquals(1, chains(g, "Alice"));
		assertEquals(1, chains(g, "Bob"));
	}
}
