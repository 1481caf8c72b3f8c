// Stand-in for FML's ParallelDispatchEvent: a setup event whose enqueued work the launcher runs after it.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class ParallelDispatchEvent extends Event implements IModBusEvent {
	private final List<Runnable> work = new ArrayList<>();
	private final List<CompletableFuture<Void>> futures = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		work.add(runnable);
		futures.add(future);
		return future;
	}

	/** Runs the enqueued work in order on the calling (main) thread. */
	public void runEnqueuedWork() {
		for (int i = 0; i < work.size(); i++) {
			try {
				work.get(i).run();
				futures.get(i).complete(null);
			} catch (RuntimeException e) {
				futures.get(i).completeExceptionally(e);
				throw e;
			}
		}
	}
}
