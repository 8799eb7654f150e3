/*
 * Checks that creating a Host loads the mod and registers its content. That covers blocks and
 * items by name, the creative tab's items in order, a screen for the CRAFT_GUI menu, the player
 * variables capability, a key mapping and two model layers. After Alice joins, it renders the
 * heart chain through its Curios renderer, looks up three commands, and sends Alice's variables to
 * the client's copy.
 */
package net.mcreator.heartsofpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.heartsofpower.client.model.ModelHeartchain;
import net.mcreator.heartsofpower.client.model.ModelTenguMask;
import net.mcreator.heartsofpower.init.HeartsOfPowerModBlocks;
import net.mcreator.heartsofpower.init.HeartsOfPowerModItems;
import net.mcreator.heartsofpower.init.HeartsOfPowerModKeyMappings;
import net.mcreator.heartsofpower.init.HeartsOfPowerModMenus;
import net.mcreator.heartsofpower.init.HeartsOfPowerModTabs;
import net.mcreator.heartsofpower.network.HeartsOfPowerModVariables;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Host;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class StartTest {
	@Test
	void theModLoadsAndRegistersEverything() {
		Host host = new Host();
		// The mod instance is the first entry of Host.MODS.
		assertInstanceOf(HeartsOfPowerMod.class, Host.MODS.get(0));
		assertEquals(HeartsOfPowerModBlocks.HEART_CRAFTING_TABLE.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("hearts_of_power:heart_crafting_table")));
		assertEquals(HeartsOfPowerModItems.HEART_CHAIN.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("hearts_of_power:heart_chain")));
		assertEquals(HeartsOfPowerModBlocks.NORMAL_SKULL.get(), ((net.minecraft.world.item.BlockItem) HeartsOfPowerModItems.NORMAL_SKULL.get()).getBlock());
		// Six stacks of one, in this order; the skull items are not in the tab.
		List<String> tab = HeartsOfPowerModTabs.HEARTS_OF_POWER.get().getDisplayItems().stream().map(ItemStack::toString).toList();
		assertEquals(List.of("1 hearts_of_power:heart_fragment", "1 hearts_of_power:healing_heart", "1 hearts_of_power:tank_heart", "1 hearts_of_power:heart_chain", "1 hearts_of_power:heart_crafting_table",
				"1 hearts_of_power:warrior_heart"), tab);
		assertEquals("Hearts of Power", HeartsOfPowerModTabs.HEARTS_OF_POWER.get().getDisplayName().getString());
		assertTrue(MenuScreens.hasScreen(HeartsOfPowerModMenus.CRAFT_GUI.get()));
		assertTrue(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		assertTrue(host.client.keyMappings.contains(HeartsOfPowerModKeyMappings.ABILLITY_1));
		// Baking the two layers only has to finish without throwing.
		host.client.getEntityModels().bakeLayer(ModelTenguMask.LAYER_LOCATION);
		host.client.getEntityModels().bakeLayer(ModelHeartchain.LAYER_LOCATION);
		// the chain's Curios renderer draws the chain model, baked from its layer
		host.run("join Alice");
		List<String> cubes = new ArrayList<>();
		CuriosRendererRegistry.getRenderer(HeartsOfPowerModItems.HEART_CHAIN.get()).orElseThrow()
				.render(new ItemStack(HeartsOfPowerModItems.HEART_CHAIN.get()), null, new PoseStack(), null, type -> (part, x, y, z, w, h, d) -> cubes.add(part), 0, 0, 0, 0, 0, 0, 0);
		assertEquals(20, cubes.size());
		assertTrue(cubes.contains("bone"));
		// the commands are registered, and the sync messages reach the client's copy of the capability
		assertTrue(host.server.m_129892_().getDispatcher().getRoot().getChildren().stream().map(node -> node.getName()).toList().containsAll(List.of("spielzeit", "getxp", "specialheart")));
		HeartsOfPowerModVariables.PlayerVariables vars = host.player("Alice").getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// Hearts changed on the server's copy reads 4 on the client's f_91074_ copy after the
		// sync.
		vars.Hearts = 4;
		vars.syncPlayerVariables(host.player("Alice"));
		assertEquals(4, host.client.f_91074_.getCapability(HeartsOfPowerModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Hearts);
	}
}
