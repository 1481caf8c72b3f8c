// Stand-in for Minecraft's SpawnEggItem: only what this mod calls.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
	private static final Map<EntityType<? extends Mob>, SpawnEggItem> BY_ID = new LinkedHashMap<>();

	private final int backgroundColor;
	private final int highlightColor;
	private final EntityType<?> defaultType;

	public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = defaultType;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
		BY_ID.put(defaultType, this);
	}

	public int getColor(int tintIndex) {
		return tintIndex == 0 ? this.backgroundColor : this.highlightColor;
	}

	@Nullable
	public static SpawnEggItem byId(@Nullable EntityType<?> type) {
		return BY_ID.get(type);
	}

	public static Iterable<SpawnEggItem> eggs() {
		return BY_ID.values();
	}

	/**
	 * This ignores the stack, unlike Minecraft, which reads the type from the stack's entity data
	 * when that names one.
	 */
	public EntityType<?> getType(ItemStack stack) {
		return this.defaultType;
	}
}
