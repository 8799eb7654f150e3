/*
 * Defines one client key mapping, R by default in the gameplay category. Each time the key goes
 * down, it sends an Abillity1Message to the server and runs the message's press action locally for
 * the client player.
 */
package net.mcreator.heartsofpower.init;

import net.mcreator.heartsofpower.HeartsOfPowerMod;
import net.mcreator.heartsofpower.network.Abillity1Message;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HeartsOfPowerModKeyMappings {
	public static final KeyMapping ABILLITY_1 = new KeyMapping("key.hearts_of_power.abillity_1", GLFW.GLFW_KEY_R, "key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a change from up to down fires, so holding the key sends one message. isDownOld
			// is updated on every call, so releasing the key rearms it.
			if (this.isDownOld != isDown && isDown) {
				HeartsOfPowerMod.PACKET_HANDLER.sendToServer(new Abillity1Message(0, 0));
				Abillity1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ABILLITY_1);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				ABILLITY_1.m_90859_();
			}
		}
	}
}
