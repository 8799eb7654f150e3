// Stand-in for net.minecraft.world.entity.monster.Pillager (Minecraft 1.20.1): a mob of that kind.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Pillager extends LivingEntity {
	public Pillager(Level level) {
		super(EntityType.PILLAGER, level);
	}
}
