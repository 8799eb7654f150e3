// Stand-in for net.minecraft.world.damagesource.DamageSource (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String msgId;
	private final Entity causingEntity;

	public DamageSource(String msgId, @Nullable Entity causingEntity) {
		this.msgId = msgId;
		this.causingEntity = causingEntity;
	}


	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}
}
