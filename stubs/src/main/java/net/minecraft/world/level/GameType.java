// Stand-in for Minecraft's GameType: the game modes.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Abilities;

public enum GameType {
	SURVIVAL(0, "survival"),
	CREATIVE(1, "creative"),
	ADVENTURE(2, "adventure"),
	SPECTATOR(3, "spectator");

	public static final GameType DEFAULT_MODE = SURVIVAL;

	private final int id;
	private final String name;

	GameType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return this.id;
	}

	public String getName() {
		return this.name;
	}

	public String getSerializedName() {
		return this.name;
	}

	public Component getLongDisplayName() {
		return Component.translatable("gameMode." + this.name);
	}

	/** Sets what a player in this mode may do: creative builds and flies, spectator flies through, both are invulnerable. */
	public void updatePlayerAbilities(Abilities abilities) {
		if (this == CREATIVE) {
			abilities.mayfly = true;
			abilities.instabuild = true;
			abilities.invulnerable = true;
		} else if (this == SPECTATOR) {
			abilities.mayfly = true;
			abilities.instabuild = false;
			abilities.invulnerable = true;
			abilities.flying = true;
		} else {
			abilities.mayfly = false;
			abilities.instabuild = false;
			abilities.invulnerable = false;
			abilities.flying = false;
		}
		abilities.mayBuild = !this.isBlockPlacingRestricted();
	}

	public boolean isBlockPlacingRestricted() {
		return this == ADVENTURE || this == SPECTATOR;
	}

	public boolean isCreative() {
		return this == CREATIVE;
	}

	public boolean isSurvival() {
		return this == SURVIVAL || this == ADVENTURE;
	}

	public static GameType byId(int id) {
		for (GameType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		return DEFAULT_MODE;
	}

	@Nullable
	public static GameType byName(String name, @Nullable GameType defaultType) {
		for (GameType type : values()) {
			if (type.name.equals(name)) {
				return type;
			}
		}
		return defaultType;
	}

	public static GameType byName(String name) {
		return byName(name, SURVIVAL);
	}
}
