// Stand-in for net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity;

public class EntityAttributeModificationEvent {
}
