/*
 * Shows the heart crafting table screen, which is bound to HeartCraftingTableGUIMenu. It paints
 * the shared 128x128 panel with a 66x66 heart in its middle and adds three 22x22 heart buttons in
 * a triangle: id 0 at the top centre, id 1 at the bottom left and id 2 at the bottom right. Each
 * press sends a HeartCraftingTableGUIButtonMessage carrying its id and the copied x, y, z to the
 * server, then calls handleButtonAction locally. The buttons are stored in the menu's static
 * guistate map.
 */
package net.mcreator.heartsofpower.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.heartsofpower.HeartsOfPowerMod;
import net.mcreator.heartsofpower.network.HeartCraftingTableGUIButtonMessage;
import net.mcreator.heartsofpower.world.inventory.HeartCraftingTableGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class HeartCraftingTableGUIScreen extends AbstractContainerScreen<HeartCraftingTableGUIMenu> {
	/**
	 * The menu owns this static map and all screens of this type share it. The "button:"-prefixed
	 * keys are overwritten each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = HeartCraftingTableGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_warriorheart;
	ImageButton imagebutton_tankheart;
	ImageButton imagebutton_bighealingheart;

	public HeartCraftingTableGUIScreen(HeartCraftingTableGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The call before super draws beneath the container content and the call after super draws
		// over it. This order keeps both layers visible.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is enabled only around the two texture draws so the PNG alpha shows. The tint
		// is reset first so neither texture is coloured by an earlier draw.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("hearts_of_power:textures/screens/hearcraftingtablebackgrond.png"), this.f_97735_ + 24, this.f_97736_ + 16, 0, 0, 128, 128, 128, 128);
		// The 66x66 heart at (55, 48) ends at (121, 114). That lies inside the panel and between
		// the top button, which reaches down to 46, and the bottom buttons, which start at 102.
		guiGraphics.m_280163_(new ResourceLocation("hearts_of_power:textures/screens/bignormalheart.png"), this.f_97735_ + 55, this.f_97736_ + 48, 0, 0, 66, 66, 66, 66);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen through the player and consumes the key. All other keys fall
		// through to super.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * This override is empty, so the screen draws no text labels at all.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 22x44 texture holds two 22-pixel states stacked vertically, and the lower one, at
		// v=22, is used on hover. The button is placed at x+77, which centres it over the 66-wide
		// heart that starts at x+55.
		imagebutton_warriorheart = new ImageButton(this.f_97735_ + 77, this.f_97736_ + 24, 22, 22, 0, 0, 22,
				new ResourceLocation("hearts_of_power:textures/screens/atlas/imagebutton_warriorheart.png"), 22, 44, e -> {
					// The packet is sent before the local call, and both use id 0. The other two
					// buttons repeat this pattern with ids 1 and 2.
					HeartsOfPowerMod.PACKET_HANDLER.sendToServer(new HeartCraftingTableGUIButtonMessage(0, x, y, z));
					HeartCraftingTableGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:imagebutton_warriorheart", imagebutton_warriorheart);
		this.m_142416_(imagebutton_warriorheart);
		imagebutton_tankheart = new ImageButton(this.f_97735_ + 39, this.f_97736_ + 102, 22, 22, 0, 0, 22,
				new ResourceLocation("hearts_of_power:textures/screens/atlas/imagebutton_tankheart.png"), 22, 44, e -> {
					HeartsOfPowerMod.PACKET_HANDLER.sendToServer(new HeartCraftingTableGUIButtonMessage(1, x, y, z));
					HeartCraftingTableGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_tankheart", imagebutton_tankheart);
		this.m_142416_(imagebutton_tankheart);
		imagebutton_bighealingheart = new ImageButton(this.f_97735_ + 116, this.f_97736_ + 102, 22, 22, 0, 0, 22,
				new ResourceLocation("hearts_of_power:textures/screens/atlas/imagebutton_bighealingheart.png"), 22, 44, e -> {
					HeartsOfPowerMod.PACKET_HANDLER.sendToServer(new HeartCraftingTableGUIButtonMessage(2, x, y, z));
					HeartCraftingTableGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_bighealingheart", imagebutton_bighealingheart);
		this.m_142416_(imagebutton_bighealingheart);
	}
}
