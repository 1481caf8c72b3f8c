// Stand-in for Malum's MalumGeasEffectTypes: only what this mod calls.
package com.sammy.malum.registry.common.magic;

import com.sammy.malum.common.geas.authority.GleefulTargetAuthority;
import com.sammy.malum.common.geas.pact.aqueous.PatienceRepaidGeas;
import com.sammy.malum.common.geas.pact.arcane.ReciprocationGeas;
import com.sammy.malum.common.geas.pact.eldritch.ArcanaphageGeas;
import com.sammy.malum.common.geas.pact.infernal.BlastweaverGeas;
import com.sammy.malum.common.geas.pact.infernal.WyrdReconstructionGeas;
import com.sammy.malum.common.geas.pact.wicked.BerserkerGeas;
import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;

import java.util.function.Function;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Every kind of geas, by id. The kinds are entered when this class loads. */
public class MalumGeasEffectTypes {
	public static final ResourceKey<Registry<GeasEffectType>> GEAS_TYPES_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("malum", "geas_types"));
	public static final MappedRegistry<GeasEffectType> GEAS_TYPES_REGISTRY = new MappedRegistry<>(GEAS_TYPES_KEY);

	public static final GeasEffectType ARCANAPHAGE = register("arcanaphage", ArcanaphageGeas::new);
	public static final GeasEffectType BERSERKER = register("berserker", BerserkerGeas::new);
	public static final GeasEffectType BLASTWEAVER = register("blastweaver", BlastweaverGeas::new);
	public static final GeasEffectType PATIENCE_REPAID = register("patience_repaid", PatienceRepaidGeas::new);
	public static final GeasEffectType RECIPROCATION = register("reciprocation", ReciprocationGeas::new);
	public static final GeasEffectType WYRD_RECONSTRUCTION = register("wyrd_reconstruction", WyrdReconstructionGeas::new);
	public static final GeasEffectType GLEEFUL_TARGET = register("gleeful_target", GleefulTargetAuthority::new);

	private static GeasEffectType register(String name, Function<GeasEffectType, GeasEffect> factory) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath("malum", name);
		GeasEffectType type = new GeasEffectType(id, factory);
		GEAS_TYPES_REGISTRY.register(ResourceKey.create(GEAS_TYPES_KEY, id), type);
		return type;
	}
}
