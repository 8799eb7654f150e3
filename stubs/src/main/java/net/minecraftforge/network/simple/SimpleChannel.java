// Stand-in for net.minecraftforge.network.simple.SimpleChannel (Forge 47): messages are encoded, sent to the other side, decoded and handled.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Messages are encoded and decoded in memory and handled at once on the calling thread, with no
 * connection; the index given to registerMessage is ignored and a message's handler is found by
 * its exact class.
 */
public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		codecs.put(messageType, new Codec<>(encoder, decoder, messageConsumer));
	}

	/** From the client to the server: handled there with the client's player as the sender. */
	public <MSG> void sendToServer(MSG message) {
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.serverPlayer() != null)
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, client.serverPlayer()));
	}

	/** From the server to the clients of the target's players (this host has one client). */
	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Minecraft client = Minecraft.m_91087_();
		if (client != null && client.serverPlayer() != null && target.reaches().test(client.serverPlayer()))
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	@SuppressWarnings("unchecked")
	private <MSG> void deliver(MSG message, NetworkEvent.Context context) {
		Codec<MSG> codec = (Codec<MSG>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buffer);
		codec.consumer.accept(codec.decoder.apply(buffer), () -> context);
	}

	private record Codec<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
	}
}
