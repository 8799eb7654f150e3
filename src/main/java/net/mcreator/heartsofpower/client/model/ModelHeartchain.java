/*
 * Builds and renders a small static entity model: one part named Body that holds two boxes of its
 * own, ten rotated child parts and a child named bone with seven boxes, all on a 16x16 texture.
 * createBodyLayer defines the tree by name. The constructor then finds Body and bone under the
 * root by those same names, so renaming a part in one place breaks the other. The animation hook
 * is empty, and rendering draws Body, which includes its children.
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

public class ModelHeartchain<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("hearts_of_power", "model_heartchain"), "main");
	/**
	 * This is the part drawn by m_7695_. bone is only kept as a reference here, and it is drawn as
	 * part of Body.
	 */
	public final ModelPart Body;
	public final ModelPart bone;

	public ModelHeartchain(ModelPart root) {
		this.Body = root.m_171324_("Body");
		// bone is looked up under Body, not the root, because createBodyLayer adds it to Body.
		this.bone = this.Body.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The two boxes sit on opposite sides of x: 2.335 on one side and -2.888 on the other,
		// each 0.5 wide, 1 tall and 0.25 deep.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_()
				.m_171514_(8, 10).m_171488_(2.335F, -0.25F, -2.25F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F))
				.m_171514_(6, 10).m_171488_(-2.888F, -0.255F, -2.25F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// Boxes that need a rotation get their own child, because the pose with three angles
		// belongs to the part, not to the box. Here the z rotation is -0.4363 and cube_r8 uses
		// +0.4363, a mirrored pair.
		Body.m_171599_("cube_r1", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(0.407F, -1.2F, -0.99F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.75F, 2.0F, -1.25F, 0.0F, 0.0F, -0.4363F));

		// This uses -1.5708 (about -π/2) about the first axis, plus 0.9163 about the second.
		// cube_r6 uses the same first angle with -0.9163, mirroring this link.
		Body.m_171599_("cube_r2", CubeListBuilder.m_171558_()
				.m_171514_(8, 8).m_171488_(0.64F, -1.23F, -1.0F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.0F, 0.75F, 1.25F, -1.5708F, 0.9163F, 0.0F));

		Body.m_171599_("cube_r3", CubeListBuilder.m_171558_()
				.m_171514_(10, 8).m_171488_(0.66F, -1.05F, -1.01F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.5F, 0.75F, 0.25F, -1.5708F, 0.48F, 0.0F));

		// Both boxes share one rotation, so they share a child. Their x starts differ by 5.835 -
		// 0.61 = 5.225, which places them on either side.
		Body.m_171599_("cube_r4", CubeListBuilder.m_171558_()
				.m_171514_(8, 6).m_171488_(0.61F, -1.99F, -1.0F, 0.5F, 2.0F, 0.25F, new CubeDeformation(0.0F))
				.m_171514_(6, 8).m_171488_(5.835F, -1.99F, -1.0F, 0.5F, 2.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-3.5F, 0.75F, -2.0F, -1.5708F, 0.0F, 0.0F));

		Body.m_171599_("cube_r5", CubeListBuilder.m_171558_()
				.m_171514_(4, 8).m_171488_(0.5F, -1.8F, -1.01F, 0.5F, 3.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.25F, 0.75F, 0.5F, 0.0F, -1.5708F, -1.5708F));

		Body.m_171599_("cube_r6", CubeListBuilder.m_171558_()
				.m_171514_(10, 10).m_171488_(0.73F, -0.84F, -1.01F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5F, 0.75F, 0.0F, -1.5708F, -0.9163F, 0.0F));

		Body.m_171599_("cube_r7", CubeListBuilder.m_171558_()
				.m_171514_(10, 9).m_171488_(0.69F, -0.934F, -1.0F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.75F, 0.75F, -0.5F, -1.5708F, -0.48F, 0.0F));

		Body.m_171599_("cube_r8", CubeListBuilder.m_171558_()
				.m_171514_(10, 7).m_171488_(0.483F, -1.04F, -0.99F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5F, 1.25F, -1.25F, 0.0F, 0.0F, 0.4363F));

		// A z rotation of 0.6981 here is paired with -0.7854 on cube_r10, so the two sides are not
		// exact mirrors.
		Body.m_171599_("cube_r9", CubeListBuilder.m_171558_()
				.m_171514_(10, 6).m_171488_(0.5F, -1.0F, -1.0F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 1.75F, -1.25F, 0.0F, 0.0F, 0.6981F));

		Body.m_171599_("cube_r10", CubeListBuilder.m_171558_()
				.m_171514_(8, 9).m_171488_(0.45F, -1.11F, -1.0F, 0.5F, 1.0F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.0F, 2.75F, -1.25F, 0.0F, 0.0F, -0.7854F));

		// bone has an identity pose, so its seven 0.5-wide boxes keep Body's frame. Their x starts
		// run from -1.75 to 1.25 in steps of 0.5, and all share z -2.6.
		Body.m_171599_("bone", CubeListBuilder.m_171558_()
				.m_171514_(0, 0).m_171488_(-0.25F, 2.0F, -2.6F, 0.5F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 4).m_171488_(-0.75F, 1.5F, -2.6F, 0.5F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 0).m_171488_(0.25F, 1.5F, -2.6F, 0.5F, 3.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(4, 4).m_171488_(0.75F, 1.5F, -2.6F, 0.5F, 2.5F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 0).m_171488_(1.25F, 2.0F, -2.6F, 0.5F, 1.5F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(8, 3).m_171488_(-1.75F, 2.0F, -2.6F, 0.5F, 1.5F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 8).m_171488_(-1.25F, 1.5F, -2.6F, 0.5F, 2.5F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The 16x16 sheet size must match the texture the renderer binds. Texture offsets such as
		// (10,10) plus each box's size must stay inside it.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
