// Stand-in for NeoForge's IPayloadContext: the side a payload arrived on, who sent it (or who it
// was sent to), and a way to run work on the main thread.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	/** On the server the sender; on the client the local player. */
	Player player();

	/** Whether the payload travels from the client to the server. */
	boolean isServerbound();

	/** Sends a payload back to the other side. */
	void reply(CustomPacketPayload payload);

	void disconnect(Component reason);

	CompletableFuture<Void> enqueueWork(Runnable task);

	<T> CompletableFuture<T> enqueueWork(Supplier<T> task);
}
