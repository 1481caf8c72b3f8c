// Stand-in for Minecraft's IntrinsicHolderTagsProvider: only what this mod calls.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** A tags provider whose appenders take the entries themselves (items, blocks), keyed by the extractor. */
public abstract class IntrinsicHolderTagsProvider<T> extends TagsProvider<T> {
	private final Function<T, ResourceKey<T>> keyExtractor;

	public IntrinsicHolderTagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
			Function<T, ResourceKey<T>> keyExtractor, String modId, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, registryKey, lookupProvider, modId, existingFileHelper);
		this.keyExtractor = keyExtractor;
	}

	@Override
	protected IntrinsicTagAppender<T> tag(TagKey<T> tag) {
		return new IntrinsicTagAppender<>(getOrCreateRawBuilder(tag), keyExtractor, modId);
	}

	public static class IntrinsicTagAppender<T> extends TagsProvider.TagAppender<T> {
		private final Function<T, ResourceKey<T>> keyExtractor;

		IntrinsicTagAppender(TagBuilder builder, Function<T, ResourceKey<T>> keyExtractor, String modId) {
			super(builder, modId);
			this.keyExtractor = keyExtractor;
		}

		public IntrinsicTagAppender<T> add(T value) {
			builder.addElement(keyExtractor.apply(value).location());
			return this;
		}

		@SafeVarargs
		public final IntrinsicTagAppender<T> add(T... values) {
			for (T value : values) {
				add(value);
			}
			return this;
		}

		@Override
		public IntrinsicTagAppender<T> addTag(TagKey<T> tag) {
			super.addTag(tag);
			return this;
		}

		@Override
		public IntrinsicTagAppender<T> addOptional(ResourceLocation id) {
			super.addOptional(id);
			return this;
		}

		@Override
		public IntrinsicTagAppender<T> addOptionalTag(ResourceLocation id) {
			super.addOptionalTag(id);
			return this;
		}

		@Override
		public IntrinsicTagAppender<T> replace(boolean value) {
			super.replace(value);
			return this;
		}

		@Override
		public IntrinsicTagAppender<T> replace() {
			super.replace();
			return this;
		}

		public IntrinsicTagAppender<T> remove(T value) {
			super.remove(keyExtractor.apply(value).location());
			return this;
		}
	}
}
