// Stand-in for Minecraft's HolderSet: only what this mod calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

/** An ordered set of holders: either a plain list or the members of a tag. */
public interface HolderSet<T> extends Iterable<Holder<T>> {
	Stream<Holder<T>> stream();

	int size();

	Holder<T> get(int index);

	boolean contains(Holder<T> holder);

	default Optional<TagKey<T>> unwrapKey() {
		return Optional.empty();
	}

	default boolean isBound() {
		return true;
	}

	@SafeVarargs
	static <T> Direct<T> direct(Holder<T>... holders) {
		return new Direct<>(List.of(holders));
	}

	static <T> Direct<T> direct(List<? extends Holder<T>> holders) {
		return new Direct<>(List.copyOf(holders));
	}

	static <T> Direct<T> empty() {
		return new Direct<>(List.of());
	}

	abstract class ListBacked<T> implements HolderSet<T> {
		protected abstract List<Holder<T>> contents();

		@Override
		public Stream<Holder<T>> stream() {
			return contents().stream();
		}

		@Override
		public int size() {
			return contents().size();
		}

		@Override
		public Holder<T> get(int index) {
			return contents().get(index);
		}

		@Override
		public Iterator<Holder<T>> iterator() {
			return contents().iterator();
		}

		@Override
		public boolean contains(Holder<T> holder) {
			for (Holder<T> h : contents()) {
				if (h.is(holder)) {
					return true;
				}
			}
			return false;
		}
	}

	final class Direct<T> extends ListBacked<T> {
		private final List<Holder<T>> contents;

		Direct(List<Holder<T>> contents) {
			this.contents = contents;
		}

		@Override
		protected List<Holder<T>> contents() {
			return contents;
		}

		@Override
		public String toString() {
			return "DirectSet[" + contents + "]";
		}
	}

	/** The members of a tag, filled in when the registry binds its tags. */
	class Named<T> extends ListBacked<T> {
		private final Registry<T> owner;
		private final TagKey<T> key;
		/**
		 * An unbound tag here reads as an empty, bound set; in Minecraft a named set starts
		 * unbound and reading its contents throws until the tag is bound.
		 */
		private List<Holder<T>> contents = new ArrayList<>();

		protected Named(Registry<T> owner, TagKey<T> key) {
			this.owner = owner;
			this.key = key;
		}

		void bind(List<Holder<T>> contents) {
			this.contents = List.copyOf(contents);
		}

		@Override
		protected List<Holder<T>> contents() {
			return contents;
		}

		public TagKey<T> key() {
			return key;
		}

		public Registry<T> owner() {
			return owner;
		}

		@Override
		public Optional<TagKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		@Override
		public boolean contains(Holder<T> holder) {
			// This stub falls back to scanning the members, unlike Minecraft, which answers only
			// from the holder's own tags.
			return holder.is(key) || super.contains(holder);
		}

		@Override
		public String toString() {
			return "NamedSet(" + key + ")[" + contents + "]";
		}
	}
}
