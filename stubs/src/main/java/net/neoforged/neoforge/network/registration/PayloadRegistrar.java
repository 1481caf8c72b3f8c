// Stand-in for NeoForge's PayloadRegistrar: registers payload types with their codec, handler and
// direction under one protocol version. versioned() and optional() give a changed copy.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/**
 * Only the play phase is covered: NeoForge's registrar also has configuration and common
 * registration methods and executesOn, which this stub lacks.
 */
public class PayloadRegistrar {
	private final String version;
	private final boolean optional;

	public PayloadRegistrar(String version) {
		this(version, false);
	}

	private PayloadRegistrar(String version, boolean optional) {
		this.version = version;
		this.optional = optional;
	}

	public PayloadRegistrar versioned(String version) {
		return new PayloadRegistrar(version, optional);
	}

	/** The channel may be missing on the other side without refusing the connection. */
	public PayloadRegistrar optional() {
		return new PayloadRegistrar(version, true);
	}

	public String version() {
		return version;
	}

	public boolean isOptional() {
		return optional;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		NetworkRegistry.register(new NetworkRegistry.PayloadRegistration<>(type, codec, handler, true, false, version, optional));
		return this;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		NetworkRegistry.register(new NetworkRegistry.PayloadRegistration<>(type, codec, handler, false, true, version, optional));
		return this;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		NetworkRegistry.register(new NetworkRegistry.PayloadRegistration<>(type, codec, handler, true, true, version, optional));
		return this;
	}
}
