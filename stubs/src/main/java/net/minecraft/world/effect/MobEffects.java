// Stand-in for net.minecraft.world.effect.MobEffects (Minecraft 1.20.1): only what Hearts of Power calls.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect("speed");
	public static final MobEffect f_19600_ = new MobEffect("strength");
	public static final MobEffect f_19605_ = new MobEffect("regeneration");
}
