// Stand-in for net.minecraft.world.entity.npc.Villager (Minecraft 1.20.1): a mob of that kind.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Villager extends LivingEntity {
	public Villager(Level level) {
		super(EntityType.VILLAGER, level);
	}
}
