// Stand-in for Minecraft's PreparableReloadListener: only what this mod calls.
package net.minecraft.server.packs.resources;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.util.profiling.ProfilerFiller;

/**
 * Reacts to a resource reload in two halves: it prepares (off the main thread), waits at the
 * barrier until every listener has prepared, then applies.
 */
public interface PreparableReloadListener {
	CompletableFuture<Void> reload(PreparableReloadListener.PreparationBarrier preparationBarrier, ResourceManager resourceManager,
			ProfilerFiller preparationsProfiler, ProfilerFiller reloadProfiler, Executor backgroundExecutor, Executor gameExecutor);

	default String getName() {
		return this.getClass().getSimpleName();
	}

	interface PreparationBarrier {
		/** Resolves with the value once every listener has reached the barrier. */
		<T> CompletableFuture<T> wait(T value);
	}
}
