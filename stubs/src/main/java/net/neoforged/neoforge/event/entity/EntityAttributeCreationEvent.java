// Stand-in for NeoForge's EntityAttributeCreationEvent: a mod-bus event in which mods give their
// living entity types their default attribute sets.
package net.neoforged.neoforge.event.entity;

import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
	private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map;

	/** The map is the table of default attribute sets the entries are written into. */
	public EntityAttributeCreationEvent(Map<EntityType<? extends LivingEntity>, AttributeSupplier> map) {
		this.map = map;
	}

	public void put(EntityType<? extends LivingEntity> entity, AttributeSupplier map) {
		if (this.map.containsKey(entity)) {
			throw new IllegalStateException("Duplicate DefaultAttributes entry: " + entity);
		}
		this.map.put(entity, map);
	}
}
