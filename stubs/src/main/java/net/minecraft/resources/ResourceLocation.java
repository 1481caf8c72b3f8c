// Stand-in for Minecraft's ResourceLocation: only what this mod calls.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * A namespaced id, "namespace:path". The namespace defaults to "minecraft". Both parts are checked
 * against Minecraft's allowed characters.
 */
public final class ResourceLocation implements Comparable<ResourceLocation> {
	public static final String DEFAULT_NAMESPACE = "minecraft";
	public static final char NAMESPACE_SEPARATOR = ':';
	public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(ResourceLocation::read, ResourceLocation::toString);
	public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(ResourceLocation::parse, ResourceLocation::toString);

	private final String namespace;
	private final String path;

	private ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		if (!isValidNamespace(namespace)) {
			// Bad characters throw IllegalArgumentException in this stub, here and through
			// withDefaultNamespace, parse and withPath. Minecraft throws its own
			// ResourceLocationException, which is a RuntimeException but not an
			// IllegalArgumentException, so a catch of IllegalArgumentException would miss it
			// there.
			throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
		}
		if (!isValidPath(path)) {
			throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
		}
		return new ResourceLocation(namespace, path);
	}

	public static ResourceLocation withDefaultNamespace(String path) {
		return fromNamespaceAndPath(DEFAULT_NAMESPACE, path);
	}

	/** Parses "ns:path" or "path" (the "minecraft" namespace). Throws on bad characters. */
	public static ResourceLocation parse(String location) {
		return bySeparator(location, NAMESPACE_SEPARATOR);
	}

	public static ResourceLocation bySeparator(String location, char separator) {
		int i = location.indexOf(separator);
		if (i >= 0) {
			String path = location.substring(i + 1);
			if (i != 0) {
				return fromNamespaceAndPath(location.substring(0, i), path);
			}
			return withDefaultNamespace(path);
		}
		return withDefaultNamespace(location);
	}

	/** Like parse, but gives null for a malformed id. */
	public static ResourceLocation tryParse(String location) {
		try {
			return parse(location);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	public static ResourceLocation tryBuild(String namespace, String path) {
		return isValidNamespace(namespace) && isValidPath(path) ? new ResourceLocation(namespace, path) : null;
	}

	/** An id with no namespace check, used for non-game ids. */
	public static ResourceLocation standalone(String path) {
		return new ResourceLocation(DEFAULT_NAMESPACE, path);
	}

	public static DataResult<ResourceLocation> read(String location) {
		try {
			return DataResult.success(parse(location));
		} catch (IllegalArgumentException e) {
			return DataResult.error(() -> "Not a valid resource location: " + location + " " + e.getMessage());
		}
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	public ResourceLocation withPath(String newPath) {
		return fromNamespaceAndPath(namespace, newPath);
	}

	public ResourceLocation withPrefix(String prefix) {
		return withPath(prefix + path);
	}

	public ResourceLocation withSuffix(String suffix) {
		return withPath(path + suffix);
	}

	public String toLanguageKey() {
		return namespace + "." + path;
	}

	public String toLanguageKey(String prefix) {
		return prefix + "." + toLanguageKey();
	}

	public String toLanguageKey(String prefix, String suffix) {
		return prefix + "." + toLanguageKey() + "." + suffix;
	}

	public String toDebugFileName() {
		return toString().replace('/', '_').replace(':', '_');
	}

	public static boolean isValidNamespace(String namespace) {
		if (namespace == null || namespace.isEmpty()) {
			return false;
		}
		for (int i = 0; i < namespace.length(); i++) {
			char c = namespace.charAt(i);
			if (!(c == '_' || c == '-' || c == '.' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
				return false;
			}
		}
		return true;
	}

	public static boolean isValidPath(String path) {
		if (path == null) {
			return false;
		}
		for (int i = 0; i < path.length(); i++) {
			char c = path.charAt(i);
			if (!(c == '_' || c == '-' || c == '.' || c == '/' || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path));
	}

	@Override
	public int hashCode() {
		return 31 * namespace.hashCode() + path.hashCode();
	}

	@Override
	public int compareTo(ResourceLocation other) {
		int c = path.compareTo(other.path);
		return c != 0 ? c : namespace.compareTo(other.namespace);
	}
}
