// Stand-in for net.minecraft.world.entity.EntityType (Minecraft 1.20.1): an entity's kind, known by its registry name.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public class EntityType<T extends Entity> {
	public static final EntityType<Entity> PLAYER = new EntityType<>("player");
	public static final EntityType<Entity> VILLAGER = new EntityType<>("villager");
	public static final EntityType<Entity> PILLAGER = new EntityType<>("pillager");
	public static final EntityType<Entity> EVOKER = new EntityType<>("evoker");
	public static final EntityType<Entity> VINDICATOR = new EntityType<>("vindicator");
	public static final EntityType<Entity> ITEM = new EntityType<>("item");
	private final ResourceLocation key;

	private EntityType(String name) {
		this.key = new ResourceLocation(name);
	}

	public static ResourceLocation getKey(EntityType<?> type) {
		return type.key;
	}
}
