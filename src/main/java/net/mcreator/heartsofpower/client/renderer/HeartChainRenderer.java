/*
 * Draws the heart chain model for a Curios slot. The model is baked once in the constructor from
 * the HEART_CHAIN layer and reused for every frame, so the layer must already be registered when
 * the renderer is built. render ignores the limb, yaw, pitch and tick arguments and the stack
 * itself. It passes the pose stack as given, the caller's light value, no overlay and four float
 * factors of 1, so the chain follows only whatever transform the Curios layer has already applied.
 */
package net.mcreator.heartsofpower.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.heartsofpower.client.model.ModelHeartchain;
import net.mcreator.heartsofpower.init.HeartsOfPowerModLayerDefinitions;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class HeartChainRenderer implements ICurioRenderer {
	/**
	 * The texture is bound through entityCutoutNoCull below, so fully transparent pixels are cut
	 * out and both faces of each quad are drawn.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("hearts_of_power:textures/entities/heart_chain.png");
	private final ModelHeartchain<LivingEntity> model;

	public HeartChainRenderer() {
		this.model = new ModelHeartchain<>(Minecraft.m_91087_().getEntityModels().bakeLayer(HeartsOfPowerModLayerDefinitions.HEART_CHAIN));
	}

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		this.model.m_7695_(matrixStack, renderTypeBuffer.getBuffer(RenderType.entityCutoutNoCull(TEXTURE)), light, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
	}
}
