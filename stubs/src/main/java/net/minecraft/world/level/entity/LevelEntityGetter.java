// Stand-in for Minecraft's LevelEntityGetter: entity lookup of a level.
package net.minecraft.world.level.entity;

import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.world.phys.AABB;

public interface LevelEntityGetter<T> {
	@Nullable
	T get(int id);

	@Nullable
	T get(UUID uuid);

	Iterable<T> getAll();

	void get(AABB box, Consumer<T> output);
}
