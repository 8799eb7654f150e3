// Stand-in for net.minecraft.world.entity.monster.Evoker (Minecraft 1.20.1): a mob of that kind.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Evoker extends LivingEntity {
	public Evoker(Level level) {
		super(EntityType.EVOKER, level);
	}
}
