// Stand-in for net.minecraft.world.entity.Entity (Minecraft 1.20.1, with Forge's capability provider): only what Hearts of Power calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
	public enum RemovalReason {
		DISCARDED
	}

	private static int nextId;
	private final int id = ++nextId;
	private final EntityType<?> type;
	protected Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = new LinkedHashMap<>(event.getCapabilities());
	}

	public int getId() {
		return id;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return m_9236_();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float getYRot() {
		return yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	/**
	 * Gives the capitalised registry path as literal text, so a villager is "Villager";
	 * Minecraft's gives a custom name or the type's translatable name.
	 */
	public Component m_7755_() {
		String kind = EntityType.getKey(type).m_135815_();
		return Component.m_237113_(kind.substring(0, 1).toUpperCase() + kind.substring(1));
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	/** Forge's: the removed entity comes back, and its capabilities with it. */
	public void revive() {
		removed = false;
	}

	/** Forge's free-form data of the entity. */
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** Killed by the game, e.g. by the kill command. */
	public void kill() {
		// Removes the entity as a discard does in this stub; Minecraft's Entity removes it with
		// the KILLED reason.
		m_146870_();
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// removing an entity invalidates its capabilities
		if (removed)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/** The attached capabilities that can be saved, by name. */
	public CompoundTag serializeCaps() {
		CompoundTag tag = new CompoundTag();
		capabilities.forEach((name, provider) -> {
			if (provider instanceof INBTSerializable<?> s && s.serializeNBT() instanceof CompoundTag data)
				tag.put(name.toString(), data);
		});
		return tag;
	}

	@SuppressWarnings("unchecked")
	public void deserializeCaps(CompoundTag tag) {
		capabilities.forEach((name, provider) -> {
			if (provider instanceof INBTSerializable<?> s && tag.contains(name.toString()))
				((INBTSerializable<CompoundTag>) s).deserializeNBT(tag.getCompound(name.toString()));
		});
	}
}
