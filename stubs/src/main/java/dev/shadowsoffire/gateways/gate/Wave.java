// Stand-in for the gate mod's Wave: only what this mod calls. One wave of a gate: its enemies
// and what clearing it gives; plain data.
package dev.shadowsoffire.gateways.gate;

import java.util.List;
import net.minecraft.world.entity.EntityType;

public record Wave(List<EntityType<?>> entities, List<Reward> rewards) {
}
