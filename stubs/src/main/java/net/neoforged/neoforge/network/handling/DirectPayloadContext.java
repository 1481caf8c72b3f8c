// Stand-in part (no NeoForge counterpart by this name): the context of a payload handled in this
// process. The stand-in has no network thread, so enqueued work runs at once; replies and
// disconnects are recorded.
package net.neoforged.neoforge.network.handling;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import org.jetbrains.annotations.Nullable;

public class DirectPayloadContext implements IPayloadContext {
	private final Player player;
	private final boolean serverbound;
	private final List<CustomPacketPayload> replies = new ArrayList<>();
	@Nullable
	private Component disconnectReason;

	public DirectPayloadContext(Player player, boolean serverbound) {
		this.player = player;
		this.serverbound = serverbound;
	}

	@Override
	public Player player() {
		return player;
	}

	@Override
	public boolean isServerbound() {
		return serverbound;
	}

	@Override
	public void reply(CustomPacketPayload payload) {
		replies.add(payload);
	}

	public List<CustomPacketPayload> replies() {
		return replies;
	}

	@Override
	public void disconnect(Component reason) {
		// NeoForge's IPayloadContext.disconnect closes the connection, but here it only stores the
		// reason, so later sends and handlers still run.
		this.disconnectReason = reason;
	}

	@Nullable
	public Component disconnectReason() {
		return disconnectReason;
	}

	@Override
	public CompletableFuture<Void> enqueueWork(Runnable task) {
		try {
			task.run();
			return CompletableFuture.completedFuture(null);
		} catch (RuntimeException e) {
			return CompletableFuture.failedFuture(e);
		}
	}

	@Override
	public <T> CompletableFuture<T> enqueueWork(Supplier<T> task) {
		try {
			return CompletableFuture.completedFuture(task.get());
		} catch (RuntimeException e) {
			return CompletableFuture.failedFuture(e);
		}
	}
}
