// Stand-in for the Curios SlotContext: only what this mod calls.
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;

/**
 * A curio slot of an entity: the slot type id ("ring", "necklace", ...) and the index within it.
 */
public record SlotContext(String identifier, LivingEntity entity, int index, boolean cosmetic, boolean visible) {
}
