// Stand-in for NeoForge's IAttachmentHolder: an object (entity, level, ...) that carries data
// attachments, one value per attachment type, created from the type's default on first access.
package net.neoforged.neoforge.attachment;

import java.util.Optional;
import java.util.function.Supplier;
import org.jetbrains.annotations.Nullable;

public interface IAttachmentHolder {
	boolean hasAttachments();

	boolean hasData(AttachmentType<?> type);

	default boolean hasData(Supplier<? extends AttachmentType<?>> type) {
		return hasData(type.get());
	}

	/** The attached value; when there is none yet, the type's default is created, attached and returned. */
	<T> T getData(AttachmentType<T> type);

	default <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	default <T> Optional<T> getExistingData(AttachmentType<T> type) {
		return hasData(type) ? Optional.of(getData(type)) : Optional.empty();
	}

	default <T> Optional<T> getExistingData(Supplier<AttachmentType<T>> type) {
		return getExistingData(type.get());
	}

	/** Attaches a value and gives back the previous one, or null. */
	@Nullable
	<T> T setData(AttachmentType<T> type, T data);

	@Nullable
	default <T> T setData(Supplier<AttachmentType<T>> type, T data) {
		return setData(type.get(), data);
	}

	@Nullable
	<T> T removeData(AttachmentType<T> type);

	@Nullable
	default <T> T removeData(Supplier<AttachmentType<T>> type) {
		return removeData(type.get());
	}
}
