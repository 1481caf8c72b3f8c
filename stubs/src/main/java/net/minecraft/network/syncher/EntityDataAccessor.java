// Stand-in for Minecraft's EntityDataAccessor: only what this mod calls.
package net.minecraft.network.syncher;

/** The id and serializer of one synced entity value. */
public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
	public int getId() {
		return id;
	}

	public EntityDataSerializer<T> getSerializer() {
		return serializer;
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof EntityDataAccessor<?> a && id == a.id);
	}

	@Override
	public int hashCode() {
		return id;
	}

	@Override
	public String toString() {
		return "<entity data: " + id + ">";
	}
}
