/*
 * Harmful effect that, once per second of the entity's age, deals sanity-typed damage scaled by
 * the amplifier and plays one of three hurt sounds at a slightly random pitch. The damage type is
 * looked up in the level's registry on every hit, and getOrThrow throws if the
 * reveriefoundry:sanity key is not registered.
 */
package com.brisarix.reveriefoundry.effect;

import com.brisarix.reveriefoundry.registry.RFSoundRegistry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.registries.DeferredHolder;

public class ButterflyFuneralEffect extends MobEffect {
    public static final ResourceKey<DamageType> SANITY_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "sanity"));

    /**
     * Picked by a random index below the array length, so every holder listed here has equal odds.
     */
    private static final DeferredHolder<SoundEvent, SoundEvent>[] HURT_SOUNDS = new DeferredHolder[]{
            RFSoundRegistry.BUTTERFLY_FUNERAL_HURT,
            RFSoundRegistry.BUTTERFLY_FUNERAL_HURT_2,
            RFSoundRegistry.BUTTERFLY_FUNERAL_HURT_3
    };

    public ButterflyFuneralEffect() {
        super(MobEffectCategory.HARMFUL, 0x4B0082);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true;
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        // Paces by the entity's tickCount, not the effect's remaining duration, so hits land
        // whenever the entity's age is a multiple of 20.
        if (entity.tickCount % 20 != 0)
            return true;

        DamageSource source = new DamageSource(
                entity.level().registryAccess()
                        .lookupOrThrow(Registries.DAMAGE_TYPE)
                        .getOrThrow(SANITY_DAMAGE)
        );
        // Amplifier 0 deals 1 damage and amplifier 2 deals 3. The sound below plays whatever hurt
        // returns.
        entity.hurt(source, 1f + amplifier);

        SoundEvent chosen = HURT_SOUNDS[entity.getRandom().nextInt(HURT_SOUNDS.length)].get();

        // 音调随机偏移
        float pitch = 0.9f + entity.getRandom().nextFloat() * 0.2f;

        entity.playSound(
                chosen,
                1f,
                pitch
        );

        return true;
    }
}
