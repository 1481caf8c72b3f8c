// Stand-in for Minecraft's SynchedEntityData: only what this mod calls.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The values an entity keeps in step with clients. Each class declares its values with
 * {@link #defineId} (ids follow on from the superclass's) and gives their starting values in
 * {@link Builder#define}; set marks a value dirty and tells the holder.
 */
public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
	public static final int MAX_ID_VALUE = 254;

	private final SyncedDataHolder entity;
	private final DataItem<?>[] itemsById;
	private boolean isDirty;

	SynchedEntityData(SyncedDataHolder entity, DataItem<?>[] itemsById) {
		this.entity = entity;
		this.itemsById = itemsById;
	}

	/** A new id for a value of the class, after those of its superclasses. */
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> clazz, EntityDataSerializer<T> serializer) {
		int id;
		if (ID_POOL.containsKey(clazz)) {
			id = ID_POOL.get(clazz) + 1;
		} else {
			int parentId = -1;
			Class<?> c = clazz;
			while (c != Object.class && c != null) {
				c = c.getSuperclass();
				if (ID_POOL.containsKey(c)) {
					parentId = ID_POOL.get(c);
					break;
				}
			}
			id = parentId + 1;
		}
		if (id > MAX_ID_VALUE) {
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is " + MAX_ID_VALUE + ")");
		}
		ID_POOL.put(clazz, id);
		return serializer.createAccessor(id);
	}

	private <T> DataItem<T> getItem(EntityDataAccessor<T> accessor) {
		if (accessor.id() >= itemsById.length || itemsById[accessor.id()] == null) {
			throw new IllegalArgumentException("Data value " + accessor + " was not defined for " + entity);
		}
		@SuppressWarnings("unchecked")
		DataItem<T> item = (DataItem<T>) itemsById[accessor.id()];
		return item;
	}

	public <T> T get(EntityDataAccessor<T> accessor) {
		return getItem(accessor).getValue();
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		set(accessor, value, false);
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value, boolean force) {
		DataItem<T> item = getItem(accessor);
		if (force || !Objects.equals(value, item.getValue())) {
			item.setValue(value);
			entity.onSyncedDataUpdated(accessor);
			item.setDirty(true);
			isDirty = true;
		}
	}

	public boolean isDirty() {
		return isDirty;
	}

	/** The changed values (clearing their dirty marks), or null if none changed. */
	public List<DataValue<?>> packDirty() {
		if (!isDirty) {
			return null;
		}
		List<DataValue<?>> list = new ArrayList<>();
		for (DataItem<?> item : itemsById) {
			if (item != null && item.isDirty()) {
				item.setDirty(false);
				list.add(item.value());
			}
		}
		isDirty = false;
		return list;
	}

	/** The values that differ from their starting values, or null if none do. */
	public List<DataValue<?>> getNonDefaultValues() {
		List<DataValue<?>> list = null;
		for (DataItem<?> item : itemsById) {
			if (item != null && !item.isSetToDefault()) {
				if (list == null) {
					list = new ArrayList<>();
				}
				list.add(item.value());
			}
		}
		return list;
	}

	/** Takes values received from the server. */
	public void assignValues(List<DataValue<?>> values) {
		for (DataValue<?> value : values) {
			assign(value);
		}
		entity.onSyncedDataUpdated(values);
	}

	@SuppressWarnings("unchecked")
	private <T> void assign(DataValue<T> value) {
		DataItem<T> item = (DataItem<T>) itemsById[value.id()];
		if (item == null || item.accessor.serializer() != value.serializer()) {
			throw new IllegalStateException("Invalid entity data item type for field " + value.id() + " on entity " + entity);
		}
		item.setValue(value.value());
	}

	public static class DataItem<T> {
		final EntityDataAccessor<T> accessor;
		private final T initialValue;
		private T value;
		private boolean dirty;

		public DataItem(EntityDataAccessor<T> accessor, T value) {
			this.accessor = accessor;
			this.initialValue = value;
			this.value = value;
		}

		public EntityDataAccessor<T> getAccessor() {
			return accessor;
		}

		public void setValue(T value) {
			this.value = value;
		}

		public T getValue() {
			return value;
		}

		public boolean isDirty() {
			return dirty;
		}

		public void setDirty(boolean dirty) {
			this.dirty = dirty;
		}

		public boolean isSetToDefault() {
			return Objects.equals(initialValue, value);
		}

		public DataValue<T> value() {
			return new DataValue<>(accessor.id(), accessor.serializer(), accessor.serializer().copy(value));
		}
	}

	/** One value as sent: its id, serializer and value. */
	public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
	}

	/** Collects the starting values an entity class defines. */
	public static class Builder {
		private final SyncedDataHolder entity;
		private final DataItem<?>[] itemsById;

		public Builder(SyncedDataHolder entity) {
			this.entity = entity;
			Integer max = ID_POOL.get(entity.getClass());
			if (max == null) {
				for (Class<?> c = entity.getClass().getSuperclass(); c != null; c = c.getSuperclass()) {
					if (ID_POOL.containsKey(c)) {
						max = ID_POOL.get(c);
						break;
					}
				}
			}
			this.itemsById = new DataItem<?>[max == null ? 0 : max + 1];
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			int id = accessor.id();
			if (id >= itemsById.length) {
				throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is " + itemsById.length + ")");
			}
			if (itemsById[id] != null) {
				throw new IllegalArgumentException("Duplicate id value for " + id + "!");
			}
			itemsById[id] = new DataItem<>(accessor, value);
			return this;
		}

		public SynchedEntityData build() {
			for (int i = 0; i < itemsById.length; i++) {
				if (itemsById[i] == null) {
					throw new IllegalStateException("Entity " + entity.getClass() + " has not defined synched data value " + i);
				}
			}
			return new SynchedEntityData(entity, itemsById);
		}
	}
}
