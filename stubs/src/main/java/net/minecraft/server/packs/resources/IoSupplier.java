// Stand-in for Minecraft's IoSupplier: something that opens a stream and may fail doing so.
package net.minecraft.server.packs.resources;

import java.io.IOException;

@FunctionalInterface
public interface IoSupplier<T> {
	T get() throws IOException;
}
