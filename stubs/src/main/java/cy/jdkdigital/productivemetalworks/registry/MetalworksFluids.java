// Stand-in for the metalworking mod's fluids: the fluids known by id (the vanilla ones and the
// molten metals) and how a fluid stack is written as data.
package cy.jdkdigital.productivemetalworks.registry;

import java.util.Map;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.fluids.FluidStack;

/**
 * Only these five ids decode; any other id gives a DataResult error, and any fluid not listed
 * encodes as minecraft:empty, unlike the game's fluid registry, which knows every registered
 * fluid.
 */
public final class MetalworksFluids {
	public static final Fluid MOLTEN_IRON = new Fluid();
	public static final Fluid MOLTEN_GOLD = new Fluid();
	public static final Fluid MOLTEN_COPPER = new Fluid();

	public static final Map<ResourceLocation, Fluid> FLUIDS = Map.of(
			ResourceLocation.withDefaultNamespace("water"), Fluids.WATER,
			ResourceLocation.withDefaultNamespace("lava"), Fluids.LAVA,
			id("molten_iron"), MOLTEN_IRON,
			id("molten_gold"), MOLTEN_GOLD,
			id("molten_copper"), MOLTEN_COPPER);

	/** A fluid stack as data: {"fluid": id, "amount": millibuckets}. */
	public static final Codec<FluidStack> FLUID_STACK_CODEC = RecordCodecBuilder.create(instance -> instance.group(
			ResourceLocation.CODEC.comapFlatMap(MetalworksFluids::fluid, MetalworksFluids::fluidId).fieldOf("fluid").forGetter(FluidStack::getFluid),
			Codec.INT.fieldOf("amount").forGetter(FluidStack::getAmount)
	).apply(instance, FluidStack::new));

	private MetalworksFluids() {
	}

	private static DataResult<Fluid> fluid(ResourceLocation id) {
		Fluid fluid = FLUIDS.get(id);
		return fluid != null ? DataResult.success(fluid) : DataResult.error(() -> "Unknown fluid " + id);
	}

	private static ResourceLocation fluidId(Fluid fluid) {
		for (Map.Entry<ResourceLocation, Fluid> entry : FLUIDS.entrySet()) {
			if (entry.getValue() == fluid) {
				return entry.getKey();
			}
		}
		return ResourceLocation.withDefaultNamespace("empty");
	}

	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("productivemetalworks", path);
	}
}
