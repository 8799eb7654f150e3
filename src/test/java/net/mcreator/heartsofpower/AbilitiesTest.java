/*
 * Scripted checks of the three special hearts through Game. Each test feeds command lines,
 * advances server ticks, and checks chat output, effects, health and the per-player cooldown
 * variables. The tests treat printed() as draining, so calling it before the action under test
 * clears earlier output. Cooldowns fall by 0.05 per tick, one per second of 20 ticks.
 */
package net.mcreator.heartsofpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class AbilitiesTest {
	private static final String PARTICLES = "[particles] minecraft:heart 0.5 64.0 0.5 5";

	/**
	 * Alice and Bob join, Alice gives herself the named heart by command, and the join output is
	 * drained.
	 */
	private static Game alice(String heart) {
		Game g = new Game("join Alice", "join Bob", "Alice /power specialheart Alice " + heart);
		g.printed();
		return g;
	}

	private static float health(Game g) {
		return g.host.player("Alice").m_21223_();
	}

	private static MobEffectInstance effect(Game g, MobEffect type) {
		return g.host.player("Alice").getActiveEffects().stream().filter(e -> e.getEffect() == type).findFirst().orElse(null);
	}

	/**
	 * The line Alice gets when she presses the key during a cooldown; the seconds appear as a
	 * whole number.
	 */
	private static String cooldown(int seconds) {
		return "[Alice] [Power] Ablinkzeit für : " + seconds + " sekunden";
	}

	/** Strength and speed both at the amplifier, granted within the last ten ticks for the duration. */
	private static void assertBoost(Game g, int amplifier, int duration) {
		assertEquals(2, g.host.player("Alice").getActiveEffects().size());
		for (MobEffect type : List.of(MobEffects.f_19600_, MobEffects.f_19596_)) {
			MobEffectInstance e = effect(g, type);
			assertEquals(amplifier, e.getAmplifier());
			// For duration 100 this accepts 91 through 100.
			assertTrue(e.getDuration() <= duration && e.getDuration() > duration - 10, e.toString());
		}
	}

	@Test
	void healingHeartKeyGivesRegenerationAndStartsTheCooldown() {
		Game g = alice("healing").run("key");
		assertEquals(List.of(PARTICLES), g.printed());
		assertEquals(300, effect(g, MobEffects.f_19605_).getDuration());
		assertEquals(0, effect(g, MobEffects.f_19605_).getAmplifier());
		assertEquals(120, g.vars("Alice").HealingHeartCooldown);
		assertEquals(List.of(cooldown(120)), g.run("key").printed());
		// 20 ticks lower 120 by 20 × 0.05, to 119.
		assertEquals(119, g.run("tick 20").vars("Alice").HealingHeartCooldown, 1e-6);
	}

	@Test
	void healingHeartPassiveHealsOneEveryFiveSecondsUpToMaxHealth() {
		// A 5-point hit takes Alice from 20 to 15.
		Game g = alice("healing").run("hit Bob Alice 5");
		assertEquals(15, health(g));
		// One point comes back on the first tick, then none until the next five-second step: still
		// 16 after 99 ticks, 17 after 104.
		assertEquals(16, health(g.run("tick 1")));
		assertEquals(16, health(g.run("tick 98")));
		assertEquals(17, health(g.run("tick 5")));
		// 400 more ticks would pass 20, but health stops at the maximum, and the passive heal adds
		// no effect.
		assertEquals(20, health(g.run("tick 400")));
		assertTrue(g.host.player("Alice").getActiveEffects().isEmpty());
	}

	@Test
	void tankHeartKeyBlocksPlayerDamageForFiveSeconds() {
		// Protection starts with the key press, so the 5-point hit is reported and nothing is
		// taken.
		Game g = alice("tank").run("key", "hit Bob Alice 5");
		assertEquals(List.of("[hit] Alice takes no damage"), g.printed());
		assertEquals(180, g.vars("Alice").TankHeartCooldown);
		// 101 ticks outlast the 100-tick protection, so the next hit counts.
		g.run("tick 101", "hit Bob Alice 5");
		assertEquals(15, health(g));
	}

	@Test
	void warriorHeartKeyTurnsThreeHitsIntoStrengthAndSpeed() {
		// Three default hits inside the 300-tick window, then one tick past it, give amplifier 0
		// for 100 ticks.
		Game g = alice("warrior").run("key", "hit Bob Alice", "hit Bob Alice", "hit Bob Alice", "tick 301");
		assertBoost(g, 0, 100);
	}

	@Test
	void keyWithoutSpecialHeartDoesNothing() {
		Game g = new Game("join Alice", "join Bob");
		g.printed();
		g.run("key");
		assertEquals(List.of(), g.printed());
		assertTrue(g.host.player("Alice").getActiveEffects().isEmpty());
		assertEquals(0, g.vars("Alice").HealingHeartCooldown + g.vars("Alice").TankHeartCooldown + g.vars("Alice").WarriorHeartCooldown);
		assertFalse(g.host.player("Alice").getPersistentData().m_128471_("absorbation"));
		assertFalse(g.host.player("Alice").getPersistentData().m_128471_("absorbation2"));
	}

	@Test
	void healingCooldownBlocksTheKeyUntilItHasRunDown() {
		Game g = alice("healing").run("key", "tick 20");
		g.printed();
		// 20 ticks after the first press the key is refused with 119 seconds, and the running
		// regeneration keeps counting down: 300 - 20 = 280.
		assertEquals(List.of(cooldown(119)), g.run("key").printed());
		assertEquals(280, effect(g, MobEffects.f_19605_).getDuration());
		assertTrue(g.vars("Alice").HealingHeartCooldown < 120);
		// After 2340 more ticks the rest is 119 - 117 = 2 seconds. 45 ticks (2.25 seconds) later
		// it is spent, so the key works again and resets the cooldown to 120 and the effect to
		// 300.
		g.run("tick 2340", "key");
		assertEquals(List.of(cooldown(2)), g.printed());
		g.run("tick 45", "key");
		assertEquals(List.of(PARTICLES), g.printed());
		assertEquals(120, g.vars("Alice").HealingHeartCooldown);
		assertEquals(300, effect(g, MobEffects.f_19605_).getDuration());
	}

	@Test
	void tankProtectionEndsAfterFiveSecondsAndTheCooldownBlocksRenewal() {
		// After 99 ticks Alice is still protected.
		Game g = alice("tank").run("key", "tick 99", "hit Bob Alice 5");
		assertEquals(20, health(g));
		// Two more ticks, 101 in all, and the hit takes her to 15.
		g.run("tick 2", "hit Bob Alice 5");
		assertEquals(15, health(g));
		g.printed();
		// 180 - 101 ticks * 0.05
		g.run("key", "hit Bob Alice 5");
		assertEquals(cooldown(175), g.printed().get(0));
		// The refused key does not renew protection, so the hit lands: 15 to 10.
		assertEquals(10, health(g));
	}

	@Test
	void warriorEffectsScaleWithTheHitsTakenInItsFifteenSeconds() {
		// A hit after the window ends grants nothing, and afterwards the warriorcooldown value
		// reads 0 or less.
		Game g = alice("warrior").run("key", "tick 301", "hit Bob Alice 0.5", "tick 1");
		assertTrue(g.host.player("Alice").getActiveEffects().isEmpty());
		g.printed();
		g.run("key");
		// Pressed 302 ticks after the first press, the key is refused with 165 seconds.
		assertEquals(List.of(cooldown(165)), g.printed());
		assertTrue(g.host.player("Alice").getPersistentData().m_128459_("warriorcooldown") <= 0);
		// Each row holds hits taken, expected amplifier and expected duration: 1 hit gives 0 for
		// 60, 4 hits give 1 for 60, and 13 hits give 2 for 160.
		int[][] table = { { 1, 0, 60 }, { 4, 1, 60 }, { 13, 2, 160 } };
		for (int[] row : table) {
			// The reset command clears the warrior cooldown, so each row starts a fresh window.
			g.run("Alice /power cooldown reset Alice warrior", "key");
			for (int i = 0; i < row[0]; i++)
				g.run("hit Bob Alice 0.5");
			g.run("tick 301");
			assertBoost(g, row[1], row[2]);
		}
	}
}
