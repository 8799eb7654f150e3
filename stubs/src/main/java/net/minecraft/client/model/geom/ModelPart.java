// Stand-in for net.minecraft.client.model.geom.ModelPart (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
	public final String name;
	public final List<Cube> cubes;
	public final Map<String, ModelPart> children;
	public float x, y, z;
	public float f_104203_, f_104204_, zRot; // xRot, yRot in radians; kept, not applied (rendering is not rebuilt)

	public ModelPart(String name, List<Cube> cubes, Map<String, ModelPart> children) {
		this.name = name;
		this.cubes = List.copyOf(cubes);
		this.children = children;
	}

	public void loadPose(PartPose pose) {
		x = pose.x();
		y = pose.y();
		z = pose.z();
		f_104203_ = pose.xRot();
		f_104204_ = pose.yRot();
		zRot = pose.zRot();
	}

	public ModelPart m_171324_(String child) {
		ModelPart part = children.get(child);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + child);
		return part;
	}

	/** Hands every cube of this part and its children to the consumer, in blocks, moved by the pose stack and the parts' offsets. */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		poseStack.pushPose();
		poseStack.translate(x / 16.0, y / 16.0, z / 16.0);
		PoseStack.Pose p = poseStack.last();
		for (Cube c : cubes)
			consumer.cube(name, (float) (p.x() + c.x() / 16.0), (float) (p.y() + c.y() / 16.0), (float) (p.z() + c.z() / 16.0), c.w() / 16, c.h() / 16, c.d() / 16);
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.popPose();
	}

	/** A box in pixels: texture offset, lowest corner and size, the deformation already applied. */
	public record Cube(int u, int v, float x, float y, float z, float w, float h, float d) {
	}
}
