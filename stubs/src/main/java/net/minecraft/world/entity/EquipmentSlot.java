// Stand-in for Minecraft's EquipmentSlot: only what this mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(EquipmentSlot.Type.HAND, 0, 0, "mainhand"),
	OFFHAND(EquipmentSlot.Type.HAND, 1, 5, "offhand"),
	FEET(EquipmentSlot.Type.HUMANOID_ARMOR, 0, 1, "feet"),
	LEGS(EquipmentSlot.Type.HUMANOID_ARMOR, 1, 2, "legs"),
	CHEST(EquipmentSlot.Type.HUMANOID_ARMOR, 2, 3, "chest"),
	HEAD(EquipmentSlot.Type.HUMANOID_ARMOR, 3, 4, "head"),
	BODY(EquipmentSlot.Type.ANIMAL_ARMOR, 0, 6, "body");

	private final EquipmentSlot.Type type;
	private final int index;
	private final int filterFlag;
	private final String name;

	EquipmentSlot(EquipmentSlot.Type type, int index, int filterFlag, String name) {
		this.type = type;
		this.index = index;
		this.filterFlag = filterFlag;
		this.name = name;
	}

	public EquipmentSlot.Type getType() {
		return this.type;
	}

	public int getIndex() {
		return this.index;
	}

	public int getIndex(int baseIndex) {
		return baseIndex + this.index;
	}

	public int getFilterFlag() {
		return this.filterFlag;
	}

	public String getName() {
		return this.name;
	}

	public String getSerializedName() {
		return this.name;
	}

	public boolean isArmor() {
		return this.type == EquipmentSlot.Type.HUMANOID_ARMOR || this.type == EquipmentSlot.Type.ANIMAL_ARMOR;
	}

	public static EquipmentSlot byName(String name) {
		for (EquipmentSlot slot : values()) {
			if (slot.getName().equals(name)) {
				return slot;
			}
		}
		throw new IllegalArgumentException("Invalid slot '" + name + "'");
	}

	public static EquipmentSlot byTypeAndIndex(EquipmentSlot.Type type, int index) {
		for (EquipmentSlot slot : values()) {
			if (slot.getType() == type && slot.getIndex() == index) {
				return slot;
			}
		}
		throw new IllegalArgumentException("Invalid slot '" + type + "': " + index);
	}

	public enum Type {
		HAND,
		HUMANOID_ARMOR,
		ANIMAL_ARMOR
	}
}
