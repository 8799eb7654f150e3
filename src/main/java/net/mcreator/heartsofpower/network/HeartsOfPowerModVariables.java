/*
 * Holds the mod's persistent state at two scopes and keeps clients in step with the server.
 * MapVariables is world-wide SavedData stored in the overworld; SavedDataSyncMessage copies it
 * whole to clients, which read it through the static clientSide field. PlayerVariables lives on
 * each real player as a capability saved with that player, and PlayerVariablesSyncMessage pushes
 * it to that player's own client. Handlers send both copies at login, resend player data on
 * respawn and copy it across clones; other changes reach clients only when code calls syncData or
 * syncPlayerVariables after editing fields.
 */
package net.mcreator.heartsofpower.network;

import java.util.function.Supplier;

import net.mcreator.heartsofpower.HeartsOfPowerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HeartsOfPowerModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both sync messages are added to the mod channel here. Sending either one before common
		// setup has run would find no registration.
		HeartsOfPowerMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		HeartsOfPowerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registering the class lets CapabilityManager resolve PLAYER_VARIABLES_CAPABILITY from
		// its token.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// On login the player's capability is sent to that player. If the lookup fails, a
			// fresh PlayerVariables with default values is sent instead.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn resends the player variables, which also delivers the values that
			// clonePlayer copied onto the new player entity.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive is called on the old player before its capability is queried. If either
			// lookup still fails, orElse supplies a fresh instance, and the copy then moves
			// defaults (Hearts 10, other fields zero, false or empty) or writes into a throwaway
			// object.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through writeNBT and readNBT, so every field listed there is carried
			// over. clonePlayer sends nothing to the client itself.
			clone.readNBT(original.writeNBT());
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				HeartsOfPowerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().m_9236_())));
		}
	}

	public static class MapVariables extends SavedData {
		/**
		 * DATA_NAME is the file key in the overworld's data storage; changing it makes existing
		 * worlds start from the defaults below.
		 */
		public static final String DATA_NAME = "hearts_of_power_mapvars";
		public boolean German = true;
		public boolean English = false;
		public boolean villager = true;
		public boolean Pillager = true;
		public boolean magicer = true;
		public boolean vindecator = true;
		public boolean brewingstand = true;
		public boolean HCT = true;
		public boolean PlayTimeOn = false;
		public boolean radnomspawnOn = false;
		public double BannTime = 1728000;
		public double WorldTime = 0;
		public double HeartChaintimer = 0;
		public double higestscore = 0;
		public String winner = "";
		public boolean HealingHeartGlobal = false;
		public boolean TankHeartGlobal = false;
		public boolean WarriorHeartGlobal = false;
		public double x1 = 0;
		public double y1 = 0;
		public double z1 = 0;
		public double x2 = 0;
		public double y2 = 0;
		public double z2 = 0;
		public double x3 = 0;
		public double y3 = 0;
		public double z3 = 0;
		public double x4 = 0;
		public double y4 = 0;
		public double z4 = 0;
		public double x5 = 0;
		public double y5 = 0;
		public double z5 = 0;
		public double x6 = 0;
		public double y6 = 0;
		public double z6 = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			// Each key must match the one written in save exactly, including spellings such as
			// vindecator, radnomspawnOn and higestscore. A mismatched key loads as a missing value
			// rather than the stored one.
			German = nbt.m_128471_("German");
			English = nbt.m_128471_("English");
			villager = nbt.m_128471_("villager");
			Pillager = nbt.m_128471_("Pillager");
			magicer = nbt.m_128471_("magicer");
			vindecator = nbt.m_128471_("vindecator");
			brewingstand = nbt.m_128471_("brewingstand");
			HCT = nbt.m_128471_("HCT");
			PlayTimeOn = nbt.m_128471_("PlayTimeOn");
			radnomspawnOn = nbt.m_128471_("radnomspawnOn");
			BannTime = nbt.m_128459_("BannTime");
			WorldTime = nbt.m_128459_("WorldTime");
			HeartChaintimer = nbt.m_128459_("HeartChaintimer");
			higestscore = nbt.m_128459_("higestscore");
			winner = nbt.getString("winner");
			HealingHeartGlobal = nbt.m_128471_("HealingHeartGlobal");
			TankHeartGlobal = nbt.m_128471_("TankHeartGlobal");
			WarriorHeartGlobal = nbt.m_128471_("WarriorHeartGlobal");
			x1 = nbt.m_128459_("x1");
			y1 = nbt.m_128459_("y1");
			z1 = nbt.m_128459_("z1");
			x2 = nbt.m_128459_("x2");
			y2 = nbt.m_128459_("y2");
			z2 = nbt.m_128459_("z2");
			x3 = nbt.m_128459_("x3");
			y3 = nbt.m_128459_("y3");
			z3 = nbt.m_128459_("z3");
			x4 = nbt.m_128459_("x4");
			y4 = nbt.m_128459_("y4");
			z4 = nbt.m_128459_("z4");
			x5 = nbt.m_128459_("x5");
			y5 = nbt.m_128459_("y5");
			z5 = nbt.m_128459_("z5");
			x6 = nbt.m_128459_("x6");
			y6 = nbt.m_128459_("y6");
			z6 = nbt.m_128459_("z6");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.m_128379_("German", German);
			nbt.m_128379_("English", English);
			nbt.m_128379_("villager", villager);
			nbt.m_128379_("Pillager", Pillager);
			nbt.m_128379_("magicer", magicer);
			nbt.m_128379_("vindecator", vindecator);
			nbt.m_128379_("brewingstand", brewingstand);
			nbt.m_128379_("HCT", HCT);
			nbt.m_128379_("PlayTimeOn", PlayTimeOn);
			nbt.m_128379_("radnomspawnOn", radnomspawnOn);
			nbt.m_128347_("BannTime", BannTime);
			nbt.m_128347_("WorldTime", WorldTime);
			nbt.m_128347_("HeartChaintimer", HeartChaintimer);
			nbt.m_128347_("higestscore", higestscore);
			nbt.putString("winner", winner);
			nbt.m_128379_("HealingHeartGlobal", HealingHeartGlobal);
			nbt.m_128379_("TankHeartGlobal", TankHeartGlobal);
			nbt.m_128379_("WarriorHeartGlobal", WarriorHeartGlobal);
			nbt.m_128347_("x1", x1);
			nbt.m_128347_("y1", y1);
			nbt.m_128347_("z1", z1);
			nbt.m_128347_("x2", x2);
			nbt.m_128347_("y2", y2);
			nbt.m_128347_("z2", z2);
			nbt.m_128347_("x3", x3);
			nbt.m_128347_("y3", y3);
			nbt.m_128347_("z3", z3);
			nbt.m_128347_("x4", x4);
			nbt.m_128347_("y4", y4);
			nbt.m_128347_("z4", z4);
			nbt.m_128347_("x5", x5);
			nbt.m_128347_("y5", y5);
			nbt.m_128347_("z5", z5);
			nbt.m_128347_("x6", x6);
			nbt.m_128347_("y6", y6);
			nbt.m_128347_("z6", z6);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marking the data dirty is what gets edits written at the next world save. The
			// broadcast then sends the whole object to every connected player, so callers should
			// edit fields first and call syncData once afterwards.
			this.setDirty();
			if (world instanceof Level level && !level.m_5776_())
				HeartsOfPowerMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * This default instance is what clients see until the first SavedDataSyncMessage arrives.
		 * After that it is replaced wholesale, not merged.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// The lookup always goes to the overworld's storage, whatever level was passed, so
				// every dimension shares one instance. computeIfAbsent loads the stored tag if one
				// exists and otherwise creates defaults.
				return serverLevelAcc.getLevel().m_7654_().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding rebuilds a complete MapVariables from the NBT that buffer wrote through
			// save.
			this.data = MapVariables.load(buffer.readNbt());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// The received object becomes clientSide only on the receiving client. On the
				// server the message is accepted but ignored.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the capability; FakePlayer instances are excluded, including
			// the one PowerCommand creates for console sources.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("hearts_of_power", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out this provider's single PlayerVariables, so every
		 * caller edits the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any capability other than PLAYER_VARIABLES_CAPABILITY gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading the player both delegate to PlayerVariables, so the key list
			// there is the on-disk format.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Hearts starts at 10 on a new player; every other numeric field starts at 0, and every
		 * boolean starts false.
		 */
		public double Hearts = 10;
		public double Combat = 0;
		public double PlayerHitCount = 0;
		public String LastHit = "";
		public boolean HealingHeart = false;
		public boolean TankHeart = false;
		public boolean WarriorHeart = false;
		public double HealingHeartCooldown = 0;
		public double TankHeartCooldown = 0;
		public double WarriorHeartCooldown = 0;
		public boolean HeartChainOn = false;
		public double PlayTimeM = 0;
		public double PlayTimeS = 0;
		public double BanUntil = 0;
		public double random = 0;
		public boolean firstlocation = false;
		public double xpsave = 0;
		public double points = 0;
		public boolean event = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent an update, so calling this on a client-side player does
			// nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				HeartsOfPowerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * writeNBT builds a fresh CompoundTag each call, so the caller owns the result.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Hearts", Hearts);
			nbt.m_128347_("Combat", Combat);
			nbt.m_128347_("PlayerHitCount", PlayerHitCount);
			nbt.putString("LastHit", LastHit);
			nbt.m_128379_("HealingHeart", HealingHeart);
			nbt.m_128379_("TankHeart", TankHeart);
			nbt.m_128379_("WarriorHeart", WarriorHeart);
			nbt.m_128347_("HealingHeartCooldown", HealingHeartCooldown);
			nbt.m_128347_("TankHeartCooldown", TankHeartCooldown);
			nbt.m_128347_("WarriorHeartCooldown", WarriorHeartCooldown);
			nbt.m_128379_("HeartChainOn", HeartChainOn);
			nbt.m_128347_("PlayTimeM", PlayTimeM);
			nbt.m_128347_("PlayTimeS", PlayTimeS);
			nbt.m_128347_("BanUntil", BanUntil);
			nbt.m_128347_("random", random);
			nbt.m_128379_("firstlocation", firstlocation);
			nbt.m_128347_("xpsave", xpsave);
			nbt.m_128347_("points", points);
			nbt.m_128379_("event", event);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes a CompoundTag; any other tag type throws ClassCastException. Keys
			// must match writeNBT one for one.
			CompoundTag nbt = (CompoundTag) tag;
			Hearts = nbt.m_128459_("Hearts");
			Combat = nbt.m_128459_("Combat");
			PlayerHitCount = nbt.m_128459_("PlayerHitCount");
			LastHit = nbt.getString("LastHit");
			HealingHeart = nbt.m_128471_("HealingHeart");
			TankHeart = nbt.m_128471_("TankHeart");
			WarriorHeart = nbt.m_128471_("WarriorHeart");
			HealingHeartCooldown = nbt.m_128459_("HealingHeartCooldown");
			TankHeartCooldown = nbt.m_128459_("TankHeartCooldown");
			WarriorHeartCooldown = nbt.m_128459_("WarriorHeartCooldown");
			HeartChainOn = nbt.m_128471_("HeartChainOn");
			PlayTimeM = nbt.m_128459_("PlayTimeM");
			PlayTimeS = nbt.m_128459_("PlayTimeS");
			BanUntil = nbt.m_128459_("BanUntil");
			random = nbt.m_128459_("random");
			firstlocation = nbt.m_128471_("firstlocation");
			xpsave = nbt.m_128459_("xpsave");
			points = nbt.m_128459_("points");
			event = nbt.m_128471_("event");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding fills a new PlayerVariables from the NBT that buffer wrote.
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On the client, the received values are copied field by field onto the capability
				// of the entity held in Minecraft's f_91074_. If that lookup fails, they land in a
				// discarded new instance and the update is lost.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
