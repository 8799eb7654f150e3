/*
 * Checks the playtime limit. While it is on, PlayTimeS drops by 0.05 a tick, and once it goes
 * below -1 it gains 60 while PlayTimeM loses one. At 0 minutes, reaching -1 second kicks the
 * player and sets BanUntil to WorldTime plus BannTime, and the count later starts again at 59:59.
 */
package net.mcreator.heartsofpower;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class PlayTimeTest {
	@Test
	void playtimeCountsDownKicksAtZeroAndRunsAgainAfterTheBan() {
		Game g = new Game("join Alice", "Alice /spielzeit anzeige an true", "leave Alice", "join Alice");
		assertEquals(59, g.vars("Alice").PlayTimeM);
		assertEquals(59, g.vars("Alice").PlayTimeS);
		g.printed();
		g.run("tick 20", "Alice /spielzeit check");
		assertEquals(List.of("[Alice] [Power] Deine verbleibende Spielzeit: 59 Minuten und 58 Sekunden"), g.printed());
		g.run("Alice /power playtime set Alice 30 0", "tick 21");
		assertEquals(List.of("[Alice] [Power] Setet Playtime for Alice to 30 minutes and 0 seconds", "[Alice] [Power] Warnung du hast noch 30 Minuten Spielzeit!"), g.printed());
		// From 0:1, 39 ticks give 1 - 1.95 = -0.95, and the 40th tick reaches -1 and kicks.
		g.run("Alice /power bantime 100", "Alice /power playtime set Alice 0 1", "tick 39");
		assertEquals(-0.95, g.vars("Alice").PlayTimeS, 1e-9);
		g.printed();
		g.run("tick");
		assertEquals(List.of("[kick Alice] Spielzeit ist abgelaufen - 24h Pause", "[broadcast] Alice left the game"), g.printed());
		// WorldTime counts server ticks, 81 so far: the kick saw 80
		assertEquals(81, g.map().WorldTime);
		g.run("join Alice");
		// 80 at the kick + bantime 100.
		assertEquals(180, g.vars("Alice").BanUntil);
		g.run("tick 100");
		// 100 ticks later WorldTime is 181, past 180, and the seconds are back at 59.
		assertEquals(59, g.vars("Alice").PlayTimeS);
		g.run("tick");
		assertEquals(58.95, g.vars("Alice").PlayTimeS, 1e-9);
		g.run("Alice /spielzeit anzeige aus true", "tick 20");
		assertEquals(58.95, g.vars("Alice").PlayTimeS, 1e-9);
		assertEquals(59, g.vars("Alice").PlayTimeM);
	}

	@Test
	void secondsRollOverIntoMinutesOnlyWhilePlaytimeIsOn() {
		Game g = new Game("join Alice");
		assertEquals(0, g.vars("Alice").PlayTimeM);
		// The limit is off, so the 1 second is still there after 41 ticks.
		g.run("Alice /power playtime set Alice 0 1", "tick 41");
		assertEquals(1, g.vars("Alice").PlayTimeS);
		g.run("Alice /spielzeit anzeige an true", "Alice /power playtime set Alice 2 0", "tick 20");
		assertEquals(2, g.vars("Alice").PlayTimeM);
		assertEquals(-1, g.vars("Alice").PlayTimeS, 1e-9);
		// The 20 ticks took 2:0 to 2:-1 with no rollover; this tick gives -1.05 + 60 = 58.95 and 1
		// minute.
		g.run("tick");
		assertEquals(1, g.vars("Alice").PlayTimeM);
		assertEquals(58.95, g.vars("Alice").PlayTimeS, 1e-9);
		// Rejoining keeps 1:58.95, while the other test's rejoin from 0:0 gave 59:59.
		g.run("leave Alice", "join Alice");
		assertEquals(1, g.vars("Alice").PlayTimeM);
		assertEquals(58.95, g.vars("Alice").PlayTimeS, 1e-9);
		g.run("Alice /power language english", "Alice /power playtime set Alice 0 1");
		g.printed();
		g.run("tick 40");
		assertEquals(List.of("[kick Alice] Playtime is expired - 24h break", "[broadcast] Alice left the game"), g.printed());
		g.run("join Alice", "tick 100");
		assertEquals(59, g.vars("Alice").PlayTimeM);
		assertEquals(59, g.vars("Alice").PlayTimeS);
	}
}
