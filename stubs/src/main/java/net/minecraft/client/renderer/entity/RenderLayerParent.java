// Stand-in for net.minecraft.client.renderer.entity.RenderLayerParent (Minecraft 1.20.1): the renderer of the entity a layer draws on.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
}
