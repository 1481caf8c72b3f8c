// Stand-in for NeoForge's NetworkRegistry: the table of registered payloads, what was sent through
// PacketDistributor, and the delivery of a payload to its handler (through its stream codec, as a
// real connection would encode and decode it).
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import org.jetbrains.annotations.Nullable;

public final class NetworkRegistry {
	private static final Map<ResourceLocation, PayloadRegistration<?>> PAYLOADS = new LinkedHashMap<>();
	private static final List<SentPayload> SENT = new ArrayList<>();

	private NetworkRegistry() {
	}

	/** One registered payload type. */
	public record PayloadRegistration<T extends CustomPacketPayload>(
			CustomPacketPayload.Type<T> type,
			StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
			IPayloadHandler<T> handler,
			boolean toServer,
			boolean toClient,
			String version,
			boolean optional) {
	}

	/** A payload handed to PacketDistributor; target is null for payloads sent to the server. */
	public record SentPayload(boolean toServer, @Nullable ServerPlayer target, CustomPacketPayload payload) {
	}

	/** Starts a new registration round (a new RegisterPayloadHandlersEvent). */
	public static synchronized void reset() {
		PAYLOADS.clear();
		SENT.clear();
	}

	static synchronized void register(PayloadRegistration<?> registration) {
		ResourceLocation id = registration.type().id();
		if (PAYLOADS.containsKey(id)) {
			throw new IllegalStateException("Payload " + id + " is already registered");
		}
		PAYLOADS.put(id, registration);
	}

	@Nullable
	public static synchronized PayloadRegistration<?> getRegistration(ResourceLocation id) {
		return PAYLOADS.get(id);
	}

	public static synchronized Map<ResourceLocation, PayloadRegistration<?>> getRegistrations() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(PAYLOADS));
	}

	/** Records a sent payload; it must be registered for that direction. */
	public static synchronized void recordSent(boolean toServer, @Nullable ServerPlayer target, CustomPacketPayload payload) {
		PayloadRegistration<?> registration = PAYLOADS.get(payload.type().id());
		if (registration == null) {
			throw new IllegalStateException("Payload " + payload.type().id() + " was sent but is not registered");
		}
		if (toServer ? !registration.toServer() : !registration.toClient()) {
			throw new IllegalStateException("Payload " + payload.type().id() + " may not be sent " + (toServer ? "to the server" : "to a client"));
		}
		SENT.add(new SentPayload(toServer, target, payload));
	}

	/** The payloads sent so far, oldest first. */
	public static synchronized List<SentPayload> getSent() {
		return List.copyOf(SENT);
	}

	public static synchronized void clearSent() {
		SENT.clear();
	}

	/**
	 * Delivers a payload to its registered handler the way a connection would: written with its
	 * stream codec into a buffer bound to the receiving player's registries, read back, then handled.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void deliver(T payload, IPayloadContext context) {
		PayloadRegistration<T> registration = (PayloadRegistration<T>) getRegistration(payload.type().id());
		if (registration == null) {
			throw new IllegalStateException("Payload " + payload.type().id() + " is not registered");
		}
		if (context.isServerbound() ? !registration.toServer() : !registration.toClient()) {
			throw new IllegalStateException("Payload " + payload.type().id() + " is not accepted on this side");
		}
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), context.player().level().registryAccess());
		StreamCodec<? super RegistryFriendlyByteBuf, T> codec = registration.codec();
		codec.encode(buf, payload);
		T decoded = codec.decode(buf);
		if (buf.readableBytes() > 0) {
			throw new IllegalStateException("Payload " + payload.type().id() + " left " + buf.readableBytes() + " bytes unread");
		}
		registration.handler().handle(decoded, context);
	}
}
