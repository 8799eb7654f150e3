/*
 * Drives the heart crafting table: table() places the block and has Alice use it, "click n" moves
 * from the table screen to a heart's screen and on to its grid, and "put", "tick" and "take" fill
 * the grid, let the menu work out its result and take it. On the table screen, clicks 0, 1 and 2
 * open the warrior, tank and healing screens. From there the grid is click 0 for healing and click
 * 1 for tank and warrior, and the other click goes back. Each heart is crafted once until /power
 * crafting reset clears its map flag.
 */
package net.mcreator.heartsofpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.mcreator.heartsofpower.client.gui.CraftGUIScreen;
import net.mcreator.heartsofpower.client.gui.HealingHeartGUIScreen;
import net.mcreator.heartsofpower.client.gui.HeartCraftingTableGUIScreen;
import net.mcreator.heartsofpower.init.HeartsOfPowerModItems;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables.MapVariables;
import net.mcreator.heartsofpower.world.inventory.CraftGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CraftingTableTest {
	/**
	 * Grid slots 0 to 8 in order, with the heart fragment at slot 4 in all three recipes.
	 */
	static final String[] HEALING = {"cooked_chicken", "honey_bottle", "cooked_chicken", "gold_ingot", "hearts_of_power:heart_fragment", "gold_ingot", "poppy", "honeycomb", "poppy"};
	static final String[] TANK = {"iron_block", "shield", "iron_block", "oak_log", "hearts_of_power:heart_fragment", "oak_log", "iron_block", "shield", "iron_block"};
	static final String[] WARRIOR = {"iron_block", "flint", "iron_block", "golden_sword", "hearts_of_power:heart_fragment", "golden_sword", "bone_block", "iron_block", "bone_block"};

	static Game table(String... lines) {
		return new Game("join Alice", "setblock 0 64 0 hearts_of_power:heart_crafting_table", "use Alice 0 64 0").run(lines);
	}

	/**
	 * Once the grid is open, f_36096_ holds a CraftGUIMenu whose slots 0 to 8 take the recipe and
	 * whose slot 9 gives the result.
	 */
	static ItemStack slot(Game g, int i) {
		return g.host.player("Alice").f_36096_.getSlot(i).m_7993_();
	}

	static void put(Game g, String[] recipe) {
		for (int i = 0; i < recipe.length; i++)
			g.run("put " + i + " " + recipe[i]);
	}

	/**
	 * Each non-empty stack in slot order, written as "count id".
	 */
	static List<String> inventory(Game g) {
		List<String> items = new ArrayList<>();
		for (int i = 0; i < g.host.player("Alice").getInventory().getContainerSize(); i++)
			if (!g.host.player("Alice").getInventory().getItem(i).isEmpty())
				items.add(g.host.player("Alice").getInventory().getItem(i).toString());
		return items;
	}

	/**
	 * Counts the matching entities one per entity, whatever their stack size, over the whole
	 * level, so drops from earlier breaks stay counted.
	 */
	static long heads(Game g) {
		return g.host.level().getEntities().stream().filter(e -> e instanceof ItemEntity item && item.getItem().m_41720_() == Blocks.PLAYER_HEAD.m_5456_()).count();
	}

	@Test
	void craftingTableOpensTheHeartScreens() {
		Game g = table();
		assertInstanceOf(HeartCraftingTableGUIScreen.class, g.host.client.f_91080_);
		g.printed();
		assertTrue(g.run("screen").printed().containsAll(List.of("  texture hearts_of_power:textures/screens/bignormalheart.png at 180,85 (66x66)",
				"  texture hearts_of_power:textures/screens/atlas/imagebutton_warriorheart.png at 202,61 (22x22)", "  texture hearts_of_power:textures/screens/atlas/imagebutton_tankheart.png at 164,139 (22x22)",
				"  texture hearts_of_power:textures/screens/atlas/imagebutton_bighealingheart.png at 241,139 (22x22)")));
		g.run("click 2", "screen");
		assertInstanceOf(HealingHeartGUIScreen.class, g.host.client.f_91080_);
		assertTrue(g.printed().containsAll(List.of("  text \"Heilungs Herz\" at 187,66", "  text \"Passiv\" at 154,85", "  text \"Weiter\" at 229,161", "  text \"Zurück\" at 166,161")));
		g.run("click 0");
		assertInstanceOf(CraftGUIScreen.class, g.host.client.f_91080_);
		assertInstanceOf(CraftGUIMenu.class, g.host.player("Alice").f_36096_);
	}

	/**
	 * The heart shows up in slot 9 only after a tick. Taking it empties every grid slot, each of
	 * which held one item, and sets the flag. After reopening, the same recipe yields nothing
	 * until the reset command and the next tick. again lists what reopening prints, and open holds
	 * the clicks that lead to this heart's grid.
	 */
	void makeOnce(String[] recipe, Item heart, Predicate<MapVariables> made, List<String> again, String reset, String... open) {
		Game g = table(open);
		put(g, recipe);
		g.run("tick");
		assertEquals(heart, slot(g, 9).m_41720_());
		g.printed();
		g.run("take 9");
		assertEquals(List.of("[take] " + new ItemStack(heart)), g.printed());
		assertEquals(List.of(new ItemStack(heart).toString()), inventory(g));
		for (int i = 0; i < recipe.length; i++)
			assertTrue(slot(g, i).isEmpty());
		assertTrue(made.test(g.map()));
		g.run("esc", "use Alice 0 64 0").run(open);
		assertEquals(again, g.printed());
		put(g, recipe);
		g.run("tick");
		assertTrue(slot(g, 9).isEmpty());
		g.run("Alice " + reset, "tick");
		assertFalse(made.test(g.map()));
		assertEquals(heart, slot(g, 9).m_41720_());
	}

	@Test
	void healingHeartIsMadeOnceUntilReset() {
		makeOnce(HEALING, HeartsOfPowerModItems.HEALING_HEART.get(), m -> m.HealingHeartGlobal, List.of("[use] SUCCESS", "[Alice] [Power] Das Heilungs Herz wurde bereits Hergestellt"),
				"/power crafting reset healing", "click 2", "click 0");
	}

	@Test
	void tankHeartIsMadeOnceUntilReset() {
		makeOnce(TANK, HeartsOfPowerModItems.TANK_HEART.get(), m -> m.TankHeartGlobal, List.of("[use] SUCCESS", "[Alice] [Power] Das Panzer Herz wurde bereits Hergestellt"),
				"/power crafting reset tank", "click 1", "click 1");
	}

	@Test
	void warriorHeartIsMadeOnceUntilReset() {
		// Reopening after the warrior heart prints no already-made line, unlike healing and tank,
		// yet the recipe still stays blocked.
		makeOnce(WARRIOR, HeartsOfPowerModItems.WARRIOR_HEART.get(), m -> m.WarriorHeartGlobal, List.of("[use] SUCCESS"), "/power crafting reset warrior", "click 0", "click 1");
	}

	@Test
	void backButtonsReturnToTheTableAndEscapeGivesTheGridBack() {
		Game g = table("click 2", "click 1");
		assertInstanceOf(HeartCraftingTableGUIScreen.class, g.host.client.f_91080_);
		g.run("click 1", "click 0");
		assertInstanceOf(HeartCraftingTableGUIScreen.class, g.host.client.f_91080_);
		g.run("click 0", "click 0");
		assertInstanceOf(HeartCraftingTableGUIScreen.class, g.host.client.f_91080_);
		// Items left in the grid go back to Alice's inventory when esc closes the screen.
		g.run("click 0", "click 1", "put 0 iron_block 3", "put 4 flint", "esc");
		assertNull(g.host.client.f_91080_);
		assertEquals(List.of("3 minecraft:iron_block", "1 minecraft:flint"), inventory(g));
	}

	@Test
	void settingsTurnOffTheTableAndBrewingStands() {
		// With HCT off, using the table opens no screen. Brewing stands have their own switch:
		// their use is cancelled when it is off and passed on when it is on.
		Game g = table("esc", "Alice /power hct off", "use Alice 0 64 0");
		assertNull(g.host.client.f_91080_);
		g.run("setblock 1 64 0 brewing_stand", "Alice /power brewingstand off");
		g.printed();
		assertEquals(List.of("[use] cancelled"), g.run("use Alice 1 64 0").printed());
		g.run("Alice /power brewingstand on");
		g.printed();
		assertEquals(List.of("[use] PASS"), g.run("use Alice 1 64 0").printed());
		g.run("Alice /power hct on", "use Alice 0 64 0");
		assertInstanceOf(HeartCraftingTableGUIScreen.class, g.host.client.f_91080_);
	}

	@Test
	void brokenSkullDropsAPlayerHead() {
		Game g = new Game("join Alice", "setblock 2 64 0 hearts_of_power:normal_skull", "break Alice 2 64 0");
		assertEquals(1, heads(g));
		assertEquals(Blocks.f_50016_, g.host.level().getBlockState(new BlockPos(2, 64, 0)).getBlock());
	}

	@Test
	void gridOffersAHeartOnlyForTheWholeRecipe() {
		Game g = table("click 2", "click 0");
		put(g, HEALING);
		// Removing the poppy from slot 8 clears the result, and a honeycomb in that slot does not
		// bring it back.
		g.run("tick", "take 8", "tick");
		assertTrue(slot(g, 9).isEmpty());
		g.run("put 8 honeycomb", "tick");
		assertTrue(slot(g, 9).isEmpty());
		g.printed();
		assertEquals(List.of("[put] slot 9 takes no items"), g.run("put 9 poppy").printed());
		g.run("esc", "use Alice 0 64 0", "click 2", "click 0");
		put(g, HEALING);
		// The complete second grid is ticked and then closed, so the flag stays false and both
		// grids return without a heart: poppies 1 taken + 1 + 2 = 4, and honeycombs 2 + 1 = 3.
		g.run("tick", "esc");
		assertFalse(g.map().HealingHeartGlobal);
		// both grids came back, the second without its heart
		assertEquals(List.of("4 minecraft:poppy", "4 minecraft:cooked_chicken", "2 minecraft:honey_bottle", "4 minecraft:gold_ingot", "2 hearts_of_power:heart_fragment", "3 minecraft:honeycomb"), inventory(g));
	}

	@Test
	void onlyHealingAndTankHeartsKeepSkullsFromDroppingHeads() {
		// Each of the four skull kinds is broken by each of the three heart holders, twelve breaks
		// in all, which leave 4 heads on the ground.
		Game g = new Game("join Alice", "join Bob", "join Carl", "Alice /power specialheart Alice healing", "Alice /power specialheart Bob tank", "Alice /power specialheart Carl warrior");
		for (String skull : List.of("normal_skull", "healing_heart_skull", "tank_heart_skull", "warrior_heart_skull"))
			g.run("setblock 2 64 0 hearts_of_power:" + skull, "break Alice 2 64 0", "setblock 2 64 0 hearts_of_power:" + skull, "break Bob 2 64 0", "setblock 2 64 0 hearts_of_power:" + skull,
					"break Carl 2 64 0");
		assertEquals(4, heads(g));
	}
}
