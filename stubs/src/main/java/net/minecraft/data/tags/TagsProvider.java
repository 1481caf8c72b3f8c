// Stand-in for Minecraft's TagsProvider: only what this mod calls.
package net.minecraft.data.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagBuilder;
import net.minecraft.tags.TagEntry;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Writes tag files of one registry: data/&lt;tag ns&gt;/tags/&lt;registry&gt;/&lt;tag path&gt;.json, one per
 * tag key given to {@link #tag} in {@link #addTags}. Asking again for the same key gives the same
 * builder.
 */
public abstract class TagsProvider<T> implements DataProvider {
	protected final PackOutput.PathProvider pathProvider;
	protected final ResourceKey<? extends Registry<T>> registryKey;
	protected final String modId;
	@Nullable
	protected final ExistingFileHelper existingFileHelper;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	protected final Map<ResourceLocation, TagBuilder> builders = new LinkedHashMap<>();

	protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider,
			String modId, @Nullable ExistingFileHelper existingFileHelper) {
		this.pathProvider = output.createRegistryTagsPathProvider(registryKey);
		this.registryKey = registryKey;
		this.lookupProvider = lookupProvider;
		this.modId = modId;
		this.existingFileHelper = existingFileHelper;
	}

	protected abstract void addTags(HolderLookup.Provider provider);

	@Override
	public String getName() {
		return "Tags for " + registryKey.location() + " mod id " + modId;
	}

	@Override
	public CompletableFuture<?> run(CachedOutput output) {
		// Builders go straight to JSON with no check of their entries, unlike Minecraft's
		// provider, which fails the run when a required element or tag they name is missing from
		// the registry and from the generated tags.
		return lookupProvider.thenCompose(provider -> {
			builders.clear();
			addTags(provider);
			List<CompletableFuture<?>> writes = new ArrayList<>();
			builders.forEach((id, builder) -> writes.add(DataProvider.saveStable(output, builder.toJson(), pathProvider.json(id))));
			return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
		});
	}

	protected TagAppender<T> tag(TagKey<T> tag) {
		return new TagAppender<>(getOrCreateRawBuilder(tag), modId);
	}

	protected TagBuilder getOrCreateRawBuilder(TagKey<T> tag) {
		// Only the builder is made here; NeoForge's provider also records each such tag as
		// generated with existingFileHelper, so that other providers can refer to it.
		return builders.computeIfAbsent(tag.location(), id -> TagBuilder.create());
	}

	/** Adds entries to one tag's builder. */
	public static class TagAppender<T> {
		protected final TagBuilder builder;
		protected final String modId;

		protected TagAppender(TagBuilder builder, String modId) {
			this.builder = builder;
			this.modId = modId;
		}

		public TagAppender<T> add(ResourceKey<T> key) {
			builder.addElement(key.location());
			return this;
		}

		@SafeVarargs
		public final TagAppender<T> add(ResourceKey<T>... keys) {
			for (ResourceKey<T> key : keys) {
				builder.addElement(key.location());
			}
			return this;
		}

		public TagAppender<T> addOptional(ResourceLocation id) {
			builder.addOptionalElement(id);
			return this;
		}

		public TagAppender<T> addTag(TagKey<T> tag) {
			builder.addTag(tag.location());
			return this;
		}

		public TagAppender<T> addOptionalTag(ResourceLocation id) {
			builder.addOptionalTag(id);
			return this;
		}

		@SafeVarargs
		public final TagAppender<T> addTags(TagKey<T>... tags) {
			for (TagKey<T> tag : tags) {
				builder.addTag(tag.location());
			}
			return this;
		}

		/** NeoForge: whether the file replaces lower packs' copies of the tag. */
		public TagAppender<T> replace(boolean value) {
			builder.replace(value);
			return this;
		}

		public TagAppender<T> replace() {
			return replace(true);
		}

		public TagAppender<T> remove(ResourceLocation id) {
			builder.remove(TagEntry.element(id));
			return this;
		}

		public TagBuilder getInternalBuilder() {
			return builder;
		}

		public String getModID() {
			return modId;
		}
	}
}
