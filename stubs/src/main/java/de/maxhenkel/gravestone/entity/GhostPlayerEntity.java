// Stand-in for the grave mod's GhostPlayerEntity: only what this mod calls. A hostile ghost of a
// dead player, wearing that player's equipment and skin parts.
package de.maxhenkel.gravestone.entity;

import java.util.UUID;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class GhostPlayerEntity extends Monster {
	private static final EntityType<GhostPlayerEntity> TYPE = EntityType.Builder.<GhostPlayerEntity>of(GhostPlayerEntity::new, MobCategory.MONSTER)
			.sized(0.6F, 1.8F)
			.build("gravestone:player_ghost");

	private UUID playerUUID;
	private byte model;

	public GhostPlayerEntity(EntityType<? extends GhostPlayerEntity> type, Level level) {
		super(type, level);
	}

	public GhostPlayerEntity(Level level, UUID playerUUID, Component name, NonNullList<ItemStack> equipment, byte model) {
		this(TYPE, level);
		this.playerUUID = playerUUID;
		this.model = model;
		setCustomName(name);
		// The equipment list is indexed by slot ordinal.
		EquipmentSlot[] slots = EquipmentSlot.values();
		for (int i = 0; i < Math.min(equipment.size(), slots.length); i++) {
			setItemSlot(slots[i], equipment.get(i));
		}
	}

	public UUID getPlayerUUID() {
		return playerUUID;
	}

	/** The dead player's shown skin parts, as a bit set. */
	public byte getModel() {
		return model;
	}
}
