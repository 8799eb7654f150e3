// Stand-in for net.minecraft.world.entity.LivingEntity (Minecraft 1.20.1, with Forge's hooks): only what Hearts of Power calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private float health = getMaxHealth();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return m_21223_();
	}

	public float getMaxHealth() {
		return 20;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(getMaxHealth(), health));
	}

	public boolean isDeadOrDying() {
		return health <= 0;
	}

	/** Adds the effect, or strengthens or lengthens the one it has. */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = effects.get(effect.getEffect());
		// The game merges into the existing instance, keeping a weaker but longer one hidden for
		// later; this stub either replaces it or leaves it as is.
		if (old != null && (old.getAmplifier() > effect.getAmplifier() || old.getAmplifier() == effect.getAmplifier() && old.getDuration() >= effect.getDuration()))
			return false;
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	/** Attacked: LivingAttackEvent (cancelable), then the damage; at no health the entity dies. */
	public boolean hurt(DamageSource source, float amount) {
		if (level.m_5776_() || isDeadOrDying())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source)))
			return false;
		// Armor, invulnerability ticks and Forge's hurt and damage events are skipped here, so the
		// full amount comes off health.
		setHealth(health - amount);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	public void die(DamageSource source) {
		// The game stops the death when this event is canceled; this stub ignores the result.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
	}

	@Override
	public void kill() {
		hurt(new DamageSource("genericKill", null), Float.MAX_VALUE);
	}

	/** A game tick: LivingTickEvent, then the effects work and run down. */
	public void tick() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		effects.values().removeIf(effect -> {
			// Only regeneration does anything here, and it heals without Forge's heal event; every
			// other effect only runs down.
			if (effect.getEffect() == MobEffects.f_19605_ && !isDeadOrDying() && effect.getDuration() % Math.max(1, 50 >> effect.getAmplifier()) == 0)
				setHealth(health + 1);
			return !effect.tick();
		});
	}
}
