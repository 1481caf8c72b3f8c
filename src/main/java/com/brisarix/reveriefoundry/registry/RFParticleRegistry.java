/*
 * Declares one particle type, the damage number, in a deferred register under the reveriefoundry
 * namespace; its supplier has a value only after PARTICLES is attached to the mod event bus, and
 * the false flag keeps the particle under the client's normal particle limits.
 */
package com.brisarix.reveriefoundry.registry;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RFParticleRegistry {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, "reveriefoundry");

    // 伤害数字粒子
    public static final Supplier<SimpleParticleType> DAMAGE_NUMBER = PARTICLES.register("damage_number",
            () -> new SimpleParticleType(false));
}
