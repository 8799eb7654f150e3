/*
 * On the client, registers the heart chain model's layer definition and binds the heart chain item
 * to its Curios renderer.
 */
package net.mcreator.heartsofpower.init;

import net.mcreator.heartsofpower.client.model.ModelHeartchain;
import net.mcreator.heartsofpower.client.renderer.HeartChainRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HeartsOfPowerModCuriosRenderers {
	@SubscribeEvent
	public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions evt) {
		// Pairs the HEART_CHAIN layer location with the geometry from
		// ModelHeartchain.createBodyLayer, so a renderer can look the model up by that location.
		evt.registerLayerDefinition(HeartsOfPowerModLayerDefinitions.HEART_CHAIN, ModelHeartchain::createBodyLayer);
	}

	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent evt) {
		// Client setup runs after registries are filled, so HEART_CHAIN.get() resolves here;
		// Curios calls HeartChainRenderer::new to create the renderer.
		CuriosRendererRegistry.register(HeartsOfPowerModItems.HEART_CHAIN.get(), HeartChainRenderer::new);
	}
}
