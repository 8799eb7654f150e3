// Stand-in for net.minecraft.client.renderer.MultiBufferSource (Minecraft 1.20.1): a buffer to draw into for each render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);
}
