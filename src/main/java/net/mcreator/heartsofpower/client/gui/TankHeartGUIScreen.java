/*
 * Draws an information page for the tank heart in a container screen bound to TankHeartGUIMenu. It
 * uses the same panel, a 22x22 tank heart icon, translated text lines and two 56x20 image buttons.
 * It copies the world, x, y, z and the player from the menu so button presses can report them.
 * Each press sends a TankHeartGUIButtonMessage with its id to the server, then runs
 * handleButtonAction locally with identical arguments. Here id 0 is the left button and id 1 the
 * right one, the reverse of HealingHeartGUIScreen.
 */
package net.mcreator.heartsofpower.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.heartsofpower.HeartsOfPowerMod;
import net.mcreator.heartsofpower.network.TankHeartGUIButtonMessage;
import net.mcreator.heartsofpower.world.inventory.TankHeartGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

public class TankHeartGUIScreen extends AbstractContainerScreen<TankHeartGUIMenu> {
	/**
	 * The map belongs to TankHeartGUIMenu and is shared by all instances. Each m_7856_ call
	 * overwrites the two "button:" entries.
	 */
	private final static HashMap<String, Object> guistate = TankHeartGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_klickcraftbackground;
	ImageButton imagebutton_klickcraftbackground1;

	public TankHeartGUIScreen(TankHeartGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size must cover the drawn area. The panel reaches from 24 to 152 across and from 16
		// to 144 down, and the buttons end at 146 across and 138 down.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The first call paints under the menu content and the last call paints over it.
		// Reordering them would cover one of these layers.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The tint is set to opaque white and blending is enabled only for the two textures below.
		// It is disabled afterwards so the state does not leak into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The panel is drawn first and the tank heart second, at (34, 24), so the icon appears on
		// top of the panel.
		guiGraphics.m_280163_(new ResourceLocation("hearts_of_power:textures/screens/hearcraftingtablebackgrond.png"), this.f_97735_ + 24, this.f_97736_ + 16, 0, 0, 128, 128, 128, 128);
		guiGraphics.m_280163_(new ResourceLocation("hearts_of_power:textures/screens/bigtankheart.png"), this.f_97735_ + 34, this.f_97736_ + 24, 0, 0, 22, 22, 22, 22);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen through the player and returns true, so super does not handle
		// it. Any other key is passed on.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Coordinates are used without the f_97735_ and f_97736_ offsets, unlike the background and
	 * buttons. The text is split across several fixed lines from y 47 to 105, and each line's
	 * position must be edited by hand.
	 */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_panzer_herz"), 61, 29, -13421569, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_zuruck"), 41, 124, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_weiter"), 104, 124, -1, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_passiv"), 29, 47, -10496, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_empty"), 61, 47, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_beim_blocken_25_chance"), 65, 47, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_1_herz_zu_reflektieren_und_gegne"), 28, 56, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_und_gegner_5_s_zu_verlangsamen"), 29, 65, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_verlangsamung"), 29, 74, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_aktiv"), 29, 87, -10496, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_empty1"), 54, 87, -10066330, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_5_s_kein_spielerschaden"), 59, 87, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_spielerschaden_aber_kein_schutz"), 29, 96, -256, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.hearts_of_power.tank_heart_gui.label_schutz_vor_oneshotangriffen"), 29, 105, -256, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 56x40 texture holds two 20-pixel states stacked vertically, and hover selects the
		// lower one at v=20. Id 0 is at x+30, under the label at x 41, and id 1 is at x+90, under
		// the label at x 104.
		imagebutton_klickcraftbackground = new ImageButton(this.f_97735_ + 30, this.f_97736_ + 118, 56, 20, 0, 0, 20,
				new ResourceLocation("hearts_of_power:textures/screens/atlas/imagebutton_klickcraftbackground.png"), 56, 40, e -> {
					// The message is sent to the server before the same action runs on the client,
					// and both use the same id and position.
					HeartsOfPowerMod.PACKET_HANDLER.sendToServer(new TankHeartGUIButtonMessage(0, x, y, z));
					TankHeartGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// The button is registered in the shared map before it is added to the screen. Both happen
		// on every m_7856_ call.
		guistate.put("button:imagebutton_klickcraftbackground", imagebutton_klickcraftbackground);
		this.m_142416_(imagebutton_klickcraftbackground);
		imagebutton_klickcraftbackground1 = new ImageButton(this.f_97735_ + 90, this.f_97736_ + 118, 56, 20, 0, 0, 20,
				new ResourceLocation("hearts_of_power:textures/screens/atlas/imagebutton_klickcraftbackground1.png"), 56, 40, e -> {
					HeartsOfPowerMod.PACKET_HANDLER.sendToServer(new TankHeartGUIButtonMessage(1, x, y, z));
					TankHeartGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_klickcraftbackground1", imagebutton_klickcraftbackground1);
		this.m_142416_(imagebutton_klickcraftbackground1);
	}
}
