/*
 * Sends chat commands as console lines through Game and checks both the saved variables they
 * change and the lines they print. g.printed() returns the output and clears it, so each asserted
 * index counts from the last printed() call or from the start of the Game. A failing command must
 * answer with the game's own error text, and later commands must still run.
 */
package net.mcreator.heartsofpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import org.junit.jupiter.api.Test;

class CommandsTest {
	@Test
	void spielzeitChecksAndSwitchesThePlaytimeLimit() {
		// The limit starts off. "anzeige an true" answers with two lines, the first without the
		// [Power] prefix, and the check after it reads 0 minutes and 0 seconds.
		Game g = new Game("join Alice", "Alice /spielzeit check", "Alice /spielzeit anzeige an true", "Alice /spielzeit check");
		assertTrue(g.map().PlayTimeOn);
		g.run("Alice /spielzeit anzeige aus true", "Alice /spielzeit check");
		assertFalse(g.map().PlayTimeOn);
		assertEquals(List.of("[Alice] [Power] Spielzeit limit ist deaktiviert", "[Alice] Playtime is now on", "[Alice] [Power] Playtime is now Aktivatet",
				"[Alice] [Power] Deine verbleibende Spielzeit: 0 Minuten und 0 Sekunden", "[Alice] [Power] Playtime is now Deaktivatet", "[Alice] [Power] Spielzeit limit ist deaktiviert"), g.printed().subList(1, 7));
	}

	@Test
	void getxpAndTheRecipesAnswer() {
		// Output positions: 1 is the German /getxp answer, 2 the language switch (not checked) and
		// 3 the English /getxp answer. The recipe answers at 4 to 6 are still German after the
		// switch.
		Game g = new Game("join Alice", "Alice /getxp", "Alice /power language english", "Alice /getxp", "Alice /specialheart GetRecipe HealingHeart", "Alice /specialheart GetRecipe TankHeart",
				"Alice /specialheart GetRecipe WarriorHeart");
		List<String> lines = g.printed();
		assertEquals("[Alice] [Power] Du hast keine gespeicherten XP", lines.get(1));
		assertEquals("[Alice] [Power] You dont have saved xp", lines.get(3));
		assertTrue(lines.get(4).startsWith("[Alice] [Power] Für das Heilungs Herz benötigst du : 1xHerz Fragment"));
		assertTrue(lines.get(5).startsWith("[Alice] [Power] Für das Panzer Herz benötigst du"));
		assertTrue(lines.get(6).startsWith("[Alice] [Power] Für das Krieger Herz benötigst du"));
	}

	@Test
	void everyPowerBranchReachesItsProcedure() {
		Game g = new Game("join Alice", "join Bob");
		HeartsOfPowerModVariables.PlayerVariables bob = g.vars("Bob");
		HeartsOfPowerModVariables.MapVariables map = g.map();
		// The presets are nonzero or true so that each reset below shows up as a change to 0 or
		// false.
		bob.points = 4;
		bob.HealingHeartCooldown = bob.TankHeartCooldown = bob.WarriorHeartCooldown = 9;
		map.higestscore = 5;
		map.HealingHeartGlobal = map.TankHeartGlobal = map.WarriorHeartGlobal = true;
		// Some command words set fields with other names: evoker sets magicer, vindicator sets
		// vindecator, randomspawn sets radnomspawnOn, hct sets HCT and pillager sets Pillager.
		for (String setting : List.of("villager", "pillager", "evoker", "vindicator", "brewingstand", "hct", "randomspawn"))
			g.run("Alice /power " + setting + " off");
		assertEquals(List.of(false, false, false, false, false, false, false), List.of(map.villager, map.Pillager, map.magicer, map.vindecator, map.brewingstand, map.HCT, map.radnomspawnOn));
		for (String setting : List.of("villager", "pillager", "evoker", "vindicator", "brewingstand", "hct", "randomspawn"))
			g.run("Alice /power " + setting + " on");
		assertEquals(List.of(true, true, true, true, true, true, true), List.of(map.villager, map.Pillager, map.magicer, map.vindecator, map.brewingstand, map.HCT, map.radnomspawnOn));
		g.run("Alice /power language english");
		assertTrue(map.English && !map.German);
		// location 1 fills x1, y1 and z1 with 10, 64 and -5, and location 6 puts 3 into z6.
		// resethighscore takes the preset 5 to 0, and each crafting reset clears one global flag.
		g.run("Alice /power language german", "Alice /power location 1 10 64 -5", "Alice /power location 6 1 2 3", "Alice /power bantime 200", "Alice /power event timer 100", "Alice /power event resethighscore",
				"Alice /power crafting reset healing", "Alice /power crafting reset tank", "Alice /power crafting reset warrior");
		assertEquals(List.of(true, 10.0, 64.0, -5.0, 3.0, 200.0, 100.0, 0.0), List.of(map.German, map.x1, map.y1, map.z1, map.z6, map.BannTime, map.HeartChaintimer, map.higestscore));
		assertFalse(map.HealingHeartGlobal || map.TankHeartGlobal || map.WarriorHeartGlobal);
		// Alice sends each command with Bob as the target, and it is bob's values that change.
		// playtime set 5 30 gives PlayTimeM 5 and PlayTimeS 30, and the cooldown resets take each
		// preset 9 to 0.
		g.run("Alice /power points reset Bob", "Alice /power hearts set Bob 3", "Alice /power combat Bob 30", "Alice /power playtime set Bob 5 30", "Alice /power specialheart Bob healing",
				"Alice /power specialheart Bob tank", "Alice /power specialheart Bob warrior", "Alice /power cooldown reset Bob healing", "Alice /power cooldown reset Bob tank", "Alice /power cooldown reset Bob warrior");
		assertEquals(List.of(0.0, 3.0, 30.0, 5.0, 30.0, 0.0, 0.0, 0.0), List.of(bob.points, bob.Hearts, bob.Combat, bob.PlayTimeM, bob.PlayTimeS, bob.HealingHeartCooldown, bob.TankHeartCooldown, bob.WarriorHeartCooldown));
		assertTrue(bob.HealingHeart && bob.TankHeart && bob.WarriorHeart);
		g.printed();
		// Answers come in order: 0 and 1 are the two checks, 2 is the villager switch (not
		// checked), 3 to 8 are config with Villager now OF, and 9 is the event info. The checked
		// /power answers are English although the language is German again.
		g.run("Alice /power hearts check Bob", "Alice /power playtime check Bob", "Alice /power villager off", "Alice /power config", "Alice /power event info");
		List<String> lines = g.printed();
		assertEquals("[Alice] [Power] Bob has 3 Hearts", lines.get(0));
		assertEquals("[Alice] [Power] The remaining Playtime for Bob is 5 minutes and 30 seconds", lines.get(1));
		assertEquals(List.of("[Alice] [Power] HCT is ON", "[Alice] [Power] Brewingstand is ON", "[Alice] [Power] Villager are OF", "[Alice] [Power] Pillager are ON", "[Alice] [Power] Evoker are ON",
				"[Alice] [Power] Vindicator are ON"), lines.subList(3, 9));
		assertTrue(lines.get(9).startsWith("[broadcast] [Power] Herzkette-Event"));
	}

	@Test
	void settingsLanguageAndPlayerArgumentsTakeTheRightBranch() {
		Game g = new Game("join Alice", "join Bob", "Alice /power hct off", "Alice /power brewingstand off", "Alice /power language english");
		g.printed();
		// config prints six lines, so the hearts answer lands at 6 and Bob's attack notice at 7.
		// Only Bob's hearts change; Alice keeps 10.
		g.run("Alice /power config", "Alice /power hearts set Bob 3", "hit Alice Bob");
		List<String> lines = g.printed();
		assertEquals(List.of("[Alice] [Power] HCT is OF", "[Alice] [Power] Brewingstand is OF"), lines.subList(0, 2));
		assertEquals("[Alice] [Power] Setet Hearts for Bob to 3", lines.get(6));
		assertEquals(List.of(10.0, 3.0), List.of(g.vars("Alice").Hearts, g.vars("Bob").Hearts));
		assertEquals("[Bob] [Power] you were attacked by Alice", lines.get(7));
	}

	@Test
	void mistakesAnswerWithTheGamesErrorAndTheServerGoesOn() {
		Game g = new Game("join Alice", "join Bob");
		g.printed();
		// An unknown name gives the generic execution error. A missing amount is a parse failure,
		// shown with the ten characters before the point where parsing stopped. The third command
		// still answers, with Bob's untouched 10.
		g.run("Alice /power hearts check Nobody", "Alice /power hearts set Bob", "Alice /power hearts check Bob");
		assertEquals(List.of("[Alice] An unexpected error occurred trying to execute that command", "[Alice] Unknown or incomplete command, see below for error", "[Alice] ...ts set Bob<--[HERE]",
				"[Alice] [Power] Bob has 10 Hearts"), g.printed());
	}
}
