/*
 * Holds the model layer location hearts_of_power:heart_chain, layer heart_chain, which the heart
 * chain Curios renderer registers against.
 */
package net.mcreator.heartsofpower.init;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class HeartsOfPowerModLayerDefinitions {
	public static final ModelLayerLocation HEART_CHAIN = new ModelLayerLocation(new ResourceLocation("hearts_of_power", "heart_chain"), "heart_chain");
}
