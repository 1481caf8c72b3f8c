/*
 * Gives a player buffs when they kill another player, or a tamed pet they own, while they have the
 * family sacrifice effect. onLivingDeath runs only on the server and uses the killer from the
 * damage source. It checks the killer's effect, then sorts the victim into one of two cases. A
 * pet's owner is read through the vanilla ownership types first, then found by reflection for any
 * other entity class. The buffs are looked up by registry id, so ids that are not registered are
 * skipped rather than failing.
 */
package com.brisarix.reveriefoundry.effect.Trait;

import com.brisarix.reveriefoundry.registry.RFMobEffects;

import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class FamilySacrificeHandler {
    private static boolean hasFamilySacrificeEffect(Player player) {
        // The registered effect is wrapped into a holder on every call because hasEffect takes a
        // holder, not the bare MobEffect.
        Holder<MobEffect> effectHolder = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(RFMobEffects.FAMILY_SACRIFICE.get());
        return player.hasEffect(effectHolder);
    }

    /**
     * 安全地给玩家添加药水效果。通过注册表查找效果，不依赖 KubeJS。
     */
    private static void addEffectSafe(Player player, String effectName, int duration, int amplifier) {
        // tryParse returns null for a malformed id, so a bad name is dropped silently; an id that
        // parses but has no registered effect is dropped by the null check below.
        ResourceLocation location = ResourceLocation.tryParse(effectName);
        if (location == null) return;
        MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(location);
        if (effect != null) {
            Holder<MobEffect> wrappedHolder = BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect);
            player.addEffect(new MobEffectInstance(wrappedHolder, duration, amplifier));
        }
    }

    // ---- 反射 & 宠物判定 ----

    private static boolean isTamedPet(Entity entity) {
        // The order matters: tamable animals and horses answer from their own tamed flag; other
        // ownable entities count as tamed when they have an owner UUID; anything else counts as
        // tamed only if reflection finds an owner.
        if (entity instanceof TamableAnimal tamable) return tamable.isTame();
        if (entity instanceof AbstractHorse horse) return horse.isTamed();
        if (entity instanceof OwnableEntity ownable) return ownable.getOwnerUUID() != null;
        return tryReflectionGetOwnerUUID(entity) != null;
    }

    private static UUID getPetOwnerUUID(Entity pet) {
        if (pet instanceof TamableAnimal tamable) return tamable.getOwnerUUID();
        if (pet instanceof AbstractHorse horse) return horse.getOwnerUUID();
        if (pet instanceof OwnableEntity ownable) return ownable.getOwnerUUID();
        return tryReflectionGetOwnerUUID(pet);
    }

    /**
     * Tries three public no-arg methods in turn, including inherited ones found by getMethod. A
     * missing method, a failed invoke or a result of the wrong type each fall through to the next
     * try, and null means none of them gave an owner.
     */
    private static UUID tryReflectionGetOwnerUUID(Entity entity) {
        Class<?> clazz = entity.getClass();
        try {
            Method method = clazz.getMethod("getOwnerUUID");
            Object result = method.invoke(entity);
            if (result instanceof UUID uuid) return uuid;
        } catch (Exception ignored) {}
        try {
            Method method = clazz.getMethod("getOwnerId");
            Object result = method.invoke(entity);
            if (result instanceof UUID uuid) return uuid;
        } catch (Exception ignored) {}
        try {
            Method method = clazz.getMethod("getOwner");
            Object result = method.invoke(entity);
            if (result instanceof Entity owner) return owner.getUUID();
        } catch (Exception ignored) {}
        return null;
    }

    private static boolean isPetOwnedByPlayer(Entity pet, Player player) {
        UUID ownerUUID = getPetOwnerUUID(pet);
        // A pet with no resolvable owner never matches, because of the null check before equals.
        return ownerUUID != null && ownerUUID.equals(player.getUUID());
    }

    /**
     * 施加 Buff
     * @param player 玩家
     * @param isTeammate true = 队友死亡(增幅), false = 宠物死亡(守护)
     */
    private static void applyBuff(Player player, boolean isTeammate) {
        if (isTeammate) {
            // Durations are in ticks at 20 per second, and amplifiers are zero-based, so 1200 and
            // 3 mean 60 seconds at level IV.
            addEffectSafe(player, "kubejs:damage_amplification", 1200, 3); // 60s IV
            addEffectSafe(player, "kubejs:protect", 600, 2);                // 30s III
            addEffectSafe(player, "minecraft:speed", 1200, 1);              // 60s II
        } else {
            addEffectSafe(player, "kubejs:protect", 300, 0);                // 15s I
            addEffectSafe(player, "kubejs:damage_amplification", 600, 0);    // 30s I
            addEffectSafe(player, "minecraft:speed", 1200, 0);              // 60s I
        }
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Buffs are only applied on the logical server, so a death seen on the client does
        // nothing.
        if (event.getEntity().level().isClientSide()) return;
        // getEntity is the entity credited with the damage, so a player who kills with a
        // projectile they shot also counts.
        if (!(event.getSource().getEntity() instanceof Player player)) return;
        if (!hasFamilySacrificeEffect(player)) return;

        Entity victim = event.getEntity();
        // Any player victim other than the killer takes the stronger branch; a player whose death
        // is credited to themselves falls through to the pet check and gets nothing.
        if (victim instanceof Player && victim != player) {
            applyBuff(player, true);
        } else if (isTamedPet(victim) && isPetOwnedByPlayer(victim, player)) {
            applyBuff(player, false);
        }
    }
}
