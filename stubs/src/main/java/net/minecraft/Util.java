// Stand-in for Minecraft's Util: only what this mod calls.
package net.minecraft;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Small shared helpers: the background worker pool, clocks, make(). */
public final class Util {
	public static final UUID NIL_UUID = new UUID(0L, 0L);
	private static final AtomicInteger WORKER_COUNT = new AtomicInteger(1);
	/**
	 * Capped at four threads here; the game's background executor allows many more.
	 */
	private static final ExecutorService BACKGROUND_EXECUTOR = Executors.newFixedThreadPool(
			Math.max(1, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)), task -> {
				Thread thread = new Thread(task, "Worker-Main-" + WORKER_COUNT.getAndIncrement());
				thread.setDaemon(true);
				return thread;
			});
	private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(task -> {
		Thread thread = new Thread(task, "IO-Worker-" + WORKER_COUNT.getAndIncrement());
		thread.setDaemon(true);
		return thread;
	});

	private Util() {
	}

	/** The shared pool for background work (daemon threads). */
	public static ExecutorService backgroundExecutor() {
		return BACKGROUND_EXECUTOR;
	}

	public static ExecutorService ioPool() {
		return IO_POOL;
	}

	public static long getMillis() {
		return getNanos() / 1000000L;
	}

	public static long getNanos() {
		return System.nanoTime();
	}

	public static long getEpochMillis() {
		return System.currentTimeMillis();
	}

	public static <T> T make(Supplier<T> supplier) {
		return supplier.get();
	}

	public static <T> T make(T object, Consumer<? super T> consumer) {
		consumer.accept(object);
		return object;
	}
}
