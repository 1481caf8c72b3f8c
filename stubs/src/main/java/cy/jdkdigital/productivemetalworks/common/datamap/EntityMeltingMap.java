// Stand-in for the metalworking mod's EntityMeltingMap: only what this mod calls. The fluid an
// entity type gives each time a foundry hurts it.
package cy.jdkdigital.productivemetalworks.common.datamap;

import com.mojang.serialization.Codec;
import cy.jdkdigital.productivemetalworks.registry.MetalworksFluids;
import net.neoforged.neoforge.fluids.FluidStack;

public record EntityMeltingMap(FluidStack fluid) {
	public static final Codec<EntityMeltingMap> CODEC = MetalworksFluids.FLUID_STACK_CODEC.xmap(EntityMeltingMap::new, EntityMeltingMap::fluid);
}
