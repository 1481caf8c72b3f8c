// Stand-in for NeoForge's AttachmentHolder: the plain implementation of IAttachmentHolder (a map
// from type to value), and AsField for classes that cannot extend it and keep one as a field. The
// saved form is a compound of "<type id>" -> the codec's JSON text.
package net.neoforged.neoforge.attachment;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.jetbrains.annotations.Nullable;

public abstract class AttachmentHolder implements IAttachmentHolder {
	public static final String ATTACHMENTS_NBT_KEY = "neoforge:attachments";

	@Nullable
	private Map<AttachmentType<?>, Object> attachments;

	/** The holder handed to default value constructors. */
	protected IAttachmentHolder getExposedHolder() {
		return this;
	}

	private Map<AttachmentType<?>, Object> attachments() {
		if (attachments == null) {
			attachments = new IdentityHashMap<>(4);
		}
		return attachments;
	}

	@Override
	public boolean hasAttachments() {
		return attachments != null && !attachments.isEmpty();
	}

	@Override
	public boolean hasData(AttachmentType<?> type) {
		return attachments != null && attachments.containsKey(type);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		T value = (T) attachments().get(type);
		if (value == null) {
			value = type.createDefault(getExposedHolder());
			attachments().put(type, value);
		}
		return value;
	}

	@Override
	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T setData(AttachmentType<T> type, T data) {
		if (data == null) {
			throw new NullPointerException("Attachment data may not be null");
		}
		return (T) attachments().put(type, data);
	}

	@Override
	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T removeData(AttachmentType<T> type) {
		return attachments == null ? null : (T) attachments.remove(type);
	}

	/** The attachments that have a codec, or null if none is to be saved. */
	@Nullable
	public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		if (attachments == null) {
			return null;
		}
		CompoundTag tag = new CompoundTag();
		for (Map.Entry<AttachmentType<?>, Object> entry : attachments.entrySet()) {
			writeEntry(tag, entry.getKey(), entry.getValue());
		}
		return tag.isEmpty() ? null : tag;
	}

	@SuppressWarnings("unchecked")
	private static <T> void writeEntry(CompoundTag tag, AttachmentType<T> type, Object value) {
		if (!type.shouldSerialize((T) value)) {
			return;
		}
		ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
		if (id == null) {
			throw new IllegalStateException("Attachment type is not registered: " + type);
		}
		JsonElement json = type.codec().encodeStart(JsonOps.INSTANCE, (T) value).getOrThrow();
		tag.putString(id.toString(), json.toString());
	}

	/** Reads back what serializeAttachments wrote; unknown types are skipped. */
	public void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		for (String key : tag.getAllKeys()) {
			AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
			if (type == null || type.codec() == null) {
				continue;
			}
			readEntry(type, tag.getString(key));
		}
	}

	private <T> void readEntry(AttachmentType<T> type, String text) {
		Codec<T> codec = type.codec();
		T value = codec.parse(JsonOps.INSTANCE, JsonParser.parseString(text)).getOrThrow();
		attachments().put(type, value);
	}

	/** Copies the attachments marked copyOnDeath to another holder (a respawned player). */
	public void copyAttachmentsOnDeath(AttachmentHolder target) {
		if (attachments == null) {
			return;
		}
		for (Map.Entry<AttachmentType<?>, Object> entry : attachments.entrySet()) {
			if (entry.getKey().copyOnDeath()) {
				copyEntry(target, entry.getKey(), entry.getValue());
			}
		}
	}

	/** Copied through the codec, as a save and load would, so the two holders share no object. */
	@SuppressWarnings("unchecked")
	private static <T> void copyEntry(AttachmentHolder target, AttachmentType<T> type, Object value) {
		Codec<T> codec = type.codec();
		JsonElement json = codec.encodeStart(JsonOps.INSTANCE, (T) value).getOrThrow();
		target.attachments().put(type, codec.parse(JsonOps.INSTANCE, json).getOrThrow());
	}

	/** An attachment holder kept as a field by a class that has another superclass. */
	public static class AsField extends AttachmentHolder {
		private final IAttachmentHolder exposedHolder;

		public AsField(IAttachmentHolder exposedHolder) {
			this.exposedHolder = exposedHolder;
		}

		@Override
		protected IAttachmentHolder getExposedHolder() {
			return exposedHolder;
		}
	}
}
