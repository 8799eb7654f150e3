/*
 * Scripted checks of combat tagging and its penalties through Game. A hit puts both players in
 * combat. Dying or leaving while in combat costs a heart and leaves a skull block at 0 64 0, whose
 * type depends on the special heart held; a heart chain, or combat time set to 0, spares the
 * penalty. Further tests cover the six random spawn locations, removal of mob types switched off
 * by command, and how combat time grows with repeated hits.
 */
package net.mcreator.heartsofpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.heartsofpower.init.HeartsOfPowerModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

class CombatTest {
	/**
	 * These scripts expect the skull at 0 64 0.
	 */
	static Block block(Game g) {
		return g.host.level().getBlockState(new BlockPos(0, 64, 0)).getBlock();
	}

	/**
	 * Simple class names of every non-player entity, in the order the level returns them.
	 */
	static List<String> mobs(Game g) {
		return g.host.level().getEntities().stream().filter(e -> !(e instanceof Player)).map(e -> e.getClass().getSimpleName()).toList();
	}

	@Test
	void aHitBetweenPlayersStartsCombatForBoth() {
		Game g = new Game("join Alice", "join Bob");
		g.printed();
		g.run("hit Alice Bob");
		// Each side gets its own message, and a hit without an amount deals 1.0.
		assertEquals(List.of("[Bob] [Power] Du wurdest von Alice Angegriffen!", "[Alice] [Power] Du hast Bob Angegriffen!", "[hit] Bob takes 1.0, health 19.0"), g.printed());
		// Both get 30 seconds of combat, and Bob records Alice as the one who hit him last.
		assertEquals(30, g.vars("Bob").Combat);
		assertEquals(30, g.vars("Alice").Combat);
		assertEquals("Alice", g.vars("Bob").LastHit);
		g.run("tick");
		// After one tick, each player's action bar shows the time left.
		assertEquals(List.of("[Alice actionbar] Im Kampf! (30s übrig)", "[Bob actionbar] Im Kampf! (30s übrig)"), g.printed());
	}

	@Test
	void deathInCombatCostsAHeartAndLeavesASkull() {
		Game g = new Game("join Alice", "join Bob", "hit Alice Bob 100");
		g.printed();
		g.run("tick");
		// The 100-point hit kills Bob while in combat. The tick places the plain skull and the
		// broadcast, and after respawning Bob has dropped from 10 hearts to 9.
		assertEquals(HeartsOfPowerModBlocks.NORMAL_SKULL.get(), block(g));
		assertTrue(g.printed().contains("[broadcast] [Power] Bob wurde im Kampf von Alice getötet"));
		g.run("respawn Bob");
		assertEquals(9, g.vars("Bob").Hearts);
	}

	@Test
	void leavingInCombatCostsAHeart() {
		Game g = new Game("join Alice", "join Bob", "hit Alice Bob");
		g.printed();
		g.run("leave Bob");
		// Leaving while tagged counts as a combat death: the broadcast comes before the leave
		// line, a skull is placed, and a heart is gone on rejoin.
		assertEquals(List.of("[broadcast] [Power] Bob wurde durch Combat login getötet", "[broadcast] Bob left the game"), g.printed());
		assertEquals(HeartsOfPowerModBlocks.NORMAL_SKULL.get(), block(g));
		g.run("join Bob");
		assertEquals(9, g.vars("Bob").Hearts);
	}

	@Test
	void randomSpawnPlacesANewPlayerOnceAtOneOfTheSixLocations() {
		Game g = new Game("join Alice");
		for (int i = 1; i <= 6; i++)
			g.run("Alice /power location " + i + " " + i * 10 + " 64 " + i * 10);
		g.run("Alice /power randomspawn on", "join Carol");
		double x = g.host.player("Carol").m_20185_();
		assertTrue(List.of(10.0, 20.0, 30.0, 40.0, 50.0, 60.0).contains(x));
		assertEquals(x, g.host.player("Carol").m_20189_());
		// random holds the chosen index; for example x 30 goes with random 3.
		assertEquals(x, g.vars("Carol").random * 10);
		// the location is Carol's own respawn point; the world spawn stays for the others
		assertEquals(BlockPos.containing(x, 64, x), g.host.player("Carol").getRespawnPosition());
		assertEquals(0, g.host.level().m_6106_().getXSpawn());
		assertEquals(0, g.host.level().m_6106_().getZSpawn());
		for (int i = 1; i <= 6; i++)
			g.run("Alice /power location " + i + " " + (i * 10 + 1) + " 64 " + (i * 10 + 1));
		g.run("leave Carol", "join Carol");
		assertEquals(x, g.host.player("Carol").m_20185_());
		assertTrue(g.vars("Carol").firstlocation);
		g.run("hit Alice Carol 100");
		// After her death the level's spawn is the moved location at x + 1, while Carol respawns
		// at her own point, centred on its block at x + 0.5.
		assertEquals((int) x + 1, g.host.level().m_6106_().getXSpawn());
		assertEquals((int) x + 1, g.host.level().m_6106_().getZSpawn());
		g.run("tick", "respawn Carol");
		assertEquals(x + 0.5, g.host.player("Carol").m_20185_());
	}

	@Test
	void switchedOffMobsAreRemoved() {
		// On the tick after villager is switched off, the villager is gone and the other three
		// stay.
		Game g = new Game("join Alice", "spawn villager 0 64 0", "spawn pillager 2 64 0", "spawn evoker 3 64 0", "spawn vindicator 4 64 0", "Alice /power villager off", "tick");
		assertEquals(List.of("Pillager", "Evoker", "Vindicator"), mobs(g));
		g.run("Alice /power evoker off", "Alice /power vindicator off", "tick");
		assertEquals(List.of("Pillager"), mobs(g));
		g.run("Alice /power pillager off", "tick");
		assertEquals(List.of(), mobs(g));
	}

	@Test
	void theSkullAndPenaltyDependOnTheHeartAndTheChain() {
		List<String> hearts = List.of("healing", "tank", "warrior");
		List<Block> skulls = List.of(HeartsOfPowerModBlocks.HEALING_HEART_SKULL.get(), HeartsOfPowerModBlocks.TANK_HEART_SKULL.get(), HeartsOfPowerModBlocks.WARRIOR_HEART_SKULL.get());
		for (int i = 0; i < hearts.size(); i++) {
			// Each special heart leaves its own skull and is lost along with a heart, leaving 9 of
			// 10.
			Game g = new Game("join Alice", "join Bob", "Alice /power specialheart Bob " + hearts.get(i), "hit Alice Bob 100", "tick", "respawn Bob");
			assertEquals(skulls.get(i), block(g));
			assertFalse(g.vars("Bob").HealingHeart || g.vars("Bob").TankHeart || g.vars("Bob").WarriorHeart);
			assertEquals(9, g.vars("Bob").Hearts);
		}
		// Leaving in combat also drops the warrior skull and clears the warrior flag.
		Game g = new Game("join Alice", "join Bob", "Alice /power specialheart Bob warrior", "hit Alice Bob", "leave Bob", "join Bob");
		assertEquals(HeartsOfPowerModBlocks.WARRIOR_HEART_SKULL.get(), block(g));
		assertFalse(g.vars("Bob").WarriorHeart);
		// With heart_chain equipped, no block is placed, hearts stay at 10, and no [Power]
		// broadcast appears.
		g = new Game("join Alice", "join Bob", "equip Bob hearts_of_power:heart_chain", "hit Alice Bob 100", "tick");
		assertTrue(g.host.level().getBlocks().isEmpty());
		assertEquals(10, g.vars("Bob").Hearts);
		assertTrue(g.printed().stream().noneMatch(line -> line.startsWith("[broadcast] [Power]")));
		// With one heart left, a combat death prints the elimination broadcast and leaves 0
		// hearts.
		g = new Game("join Alice", "join Bob", "Alice /power hearts set Bob 1", "hit Alice Bob 100", "tick");
		assertTrue(g.printed().contains("[broadcast] [Power] Bob wurde im Kampf von Alice getötet und ist somit ausgeschieden"));
		assertEquals(0, g.vars("Bob").Hearts);
	}

	@Test
	void outsideCombatDeathAndLeavingCostNothing() {
		// Alice dies once out of combat and once after her combat time is set to 0; neither death
		// places a block or costs a heart.
		Game g = new Game("join Alice", "join Bob", "Alice /kill", "tick", "respawn Alice", "hit Bob Alice", "Alice /power combat Alice 0", "Alice /kill", "tick", "respawn Alice");
		assertTrue(g.host.level().getBlocks().isEmpty());
		assertEquals(10, g.vars("Alice").Hearts);
		// Bob leaves after his combat time is set to 0, which also costs nothing.
		g.run("hit Alice Bob", "Alice /power combat Bob 0", "leave Bob", "join Bob");
		assertTrue(g.host.level().getBlocks().isEmpty());
		assertEquals(10, g.vars("Bob").Hearts);
		assertTrue(g.printed().stream().noneMatch(line -> line.startsWith("[broadcast] [Power]")));
	}

	@Test
	void combatTimeGrowsWithHitsAndTheHitCountFallsBack() {
		// The first hit sets 30, the second 60 and the third 120, doubling each time.
		Game g = new Game("join Alice", "join Bob", "hit Alice Bob");
		assertEquals(30, g.vars("Bob").Combat);
		g.run("hit Alice Bob");
		assertEquals(60, g.vars("Bob").Combat);
		g.run("hit Alice Bob");
		assertEquals(120, g.vars("Bob").Combat);
		// With 50 seconds left a hit sets 60, and with 15 left it sets 30, matching the second and
		// first steps as the hit count falls back.
		g.run("Alice /power combat Bob 50", "tick", "hit Alice Bob");
		assertEquals(60, g.vars("Bob").Combat);
		g.run("Alice /power combat Bob 15", "tick", "hit Alice Bob");
		assertEquals(30, g.vars("Bob").Combat);
		// With both at 0, the next hit starts over at 30 and prints the attack message again.
		g.run("Alice /power combat Bob 0", "Alice /power combat Alice 0", "tick");
		g.printed();
		g.run("hit Alice Bob");
		assertEquals(30, g.vars("Bob").Combat);
		assertTrue(g.printed().contains("[Bob] [Power] Du wurdest von Alice Angegriffen!"));
	}
}
