// Stand-in for the metalworking mod's item melting data: the fluid one item melts into.
package cy.jdkdigital.productivemetalworks.common.datamap;

import com.mojang.serialization.Codec;
import cy.jdkdigital.productivemetalworks.registry.MetalworksFluids;
import net.neoforged.neoforge.fluids.FluidStack;

public record ItemMeltingMap(FluidStack fluid) {
	public static final Codec<ItemMeltingMap> CODEC = MetalworksFluids.FLUID_STACK_CODEC.xmap(ItemMeltingMap::new, ItemMeltingMap::fluid);
}
