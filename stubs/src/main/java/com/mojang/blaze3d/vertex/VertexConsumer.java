// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (Minecraft 1.20.1): only what Hearts of Power calls.
package com.mojang.blaze3d.vertex;

/** Rendering is not rebuilt: a model part hands each cube it draws to this, in blocks, already moved by the pose. */
public interface VertexConsumer {
	void cube(String partName, float x, float y, float z, float w, float h, float d);
}
