/*
 * On the client, registers the layer definitions for the heart chain and tengu mask models. Each
 * uses the LAYER_LOCATION its model class declares, with that class's createBodyLayer supplying
 * the geometry.
 */
package net.mcreator.heartsofpower.init;

import net.mcreator.heartsofpower.client.model.ModelHeartchain;
import net.mcreator.heartsofpower.client.model.ModelTenguMask;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HeartsOfPowerModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelHeartchain.LAYER_LOCATION, ModelHeartchain::createBodyLayer);
		event.registerLayerDefinition(ModelTenguMask.LAYER_LOCATION, ModelTenguMask::createBodyLayer);
	}
}
