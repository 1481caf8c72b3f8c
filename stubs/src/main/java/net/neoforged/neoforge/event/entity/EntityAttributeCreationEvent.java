// Stand-in for net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity;

public class EntityAttributeCreationEvent {
}
