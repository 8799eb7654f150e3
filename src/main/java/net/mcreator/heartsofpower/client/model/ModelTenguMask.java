/*
 * Defines a mask worn on the head as a single Head part, on a 32x32 texture. The part holds seven
 * boxes and two rotated children, cube_r1 and cube_r2. The model follows the wearer's look
 * direction by turning the head yaw and pitch from degrees into the Head part's two angle fields
 * each update. Rendering draws Head, which takes its children with it.
 */
package net.mcreator.heartsofpower.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelTenguMask<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("hearts_of_power", "model_tengu_mask"), "main");
	public final ModelPart Head;

	public ModelTenguMask(ModelPart root) {
		// The name must match the part added in createBodyLayer, or the lookup finds nothing to
		// bind.
		this.Head = root.m_171324_("Head");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// All boxes start at z -4.8 or nearer the front. The 1x1x4 box at z -8.8 reaches 4 units
		// further forward, and the two 2x2 boxes at -5.3 sit slightly ahead of the 1-deep plate.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-3.0F, -8.0F, -4.8F, 6.0F, 8.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 11).m_171488_(-4.0F, -7.0F, -4.8F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 14).m_171488_(3.0F, -7.0F, -4.8F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 9).m_171488_(-2.0F, 0.0F, -4.8F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 9).m_171488_(-0.5F, -3.5F, -8.8F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 14).m_171488_(-3.0F, -5.0F, -5.3F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 4).m_171488_(1.0F, -5.0F, -5.3F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// cube_r1 and cube_r2 tilt by -0.3927 and +0.3927 (π/8) about z, so they lean as a
		// mirrored pair.
		Head.m_171599_("cube_r1", CubeListBuilder.m_171558_()
				.m_171514_(14, 2).m_171488_(0.31F, -2.68F, 2.2F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, -3.0F, -8.0F, 0.0F, 0.0F, -0.3927F));

		Head.m_171599_("cube_r2", CubeListBuilder.m_171558_()
				.m_171514_(14, 0).m_171488_(1.2F, -2.4F, 2.2F, 3.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-5.0F, -5.0F, -8.0F, 0.0F, 0.0F, 0.3927F));

		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.5708. The
		// results go into f_104204_ and f_104203_ of Head, which the children inherit.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
	}
}
