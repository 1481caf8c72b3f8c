/*
 * Defines resource keys for eight of the mod's damage types, plus factory methods that turn a key
 * into a DamageSource. Each factory reads the entity's level registry access, looks up the damage
 * type registry and then the keyed entry, and wraps the resulting holder. The keys only name
 * entries, so the entries must exist in the loaded registry or the lookup throws. The factories
 * differ only in their key and in which entities they attach to the source.
 */
package com.brisarix.reveriefoundry.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * 伤害类型注册
 */
public class RFDamageTypes {
    // 蝶难了定义伤害类型
    public static final ResourceKey<DamageType> TIANSHA_STRIKE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "tiansha_strike"));

    // 碎云锥伤害类型
    public static final ResourceKey<DamageType> SHREDDER_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "shredder"));

    // 海皇叉伤害类型
    public static final ResourceKey<DamageType> HYPERIUS_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "hyperius"));

    // 海皇叉蓄力泄露伤害类型
    public static final ResourceKey<DamageType> HYPERIUS_LEAK = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "hyperius_leak"));

    // 天煞离绝斩伤害类型
    public static final ResourceKey<DamageType> TIANSHA_RELEASE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "tiansha_release"));

    // 酒精中毒伤害类型
    public static final ResourceKey<DamageType> ALCOHOL_POISONING = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "alcohol_poisoning"));

    // 复刻剑灵伤害类型
    public static final ResourceKey<DamageType> SUMMON_SWORD = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "summon_sword"));

    // 自我进化伤害类型
    public static final ResourceKey<DamageType> SELF_EVOLUTION_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "self_evolution"));

    /**
     * 创建蝶难了伤害源
     */
    public static DamageSource causeTianshaStrike(LivingEntity attacker) {
        // registryOrThrow and getHolderOrThrow both throw instead of returning empty, so a damage
        // type missing from the loaded data fails here, at hit time, rather than producing a
        // source with no type.
        Holder<DamageType> damageType = attacker.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(TIANSHA_STRIKE);
        // The one-entity constructor uses the attacker as both the direct and the causing entity.
        return new DamageSource(damageType, attacker);
    }

    /**
     * 创建碎云锥伤害源
     */
    public static DamageSource causeShredderDamage(LivingEntity attacker) {
        Holder<DamageType> damageType = attacker.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(SHREDDER_DAMAGE);
        return new DamageSource(damageType, attacker);
    }

    /**
     * 创建海皇叉伤害源
     */
    public static DamageSource causeHyperiusDamage(LivingEntity attacker) {
        Holder<DamageType> damageType = attacker.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(HYPERIUS_DAMAGE);
        return new DamageSource(damageType, attacker);
    }

    /**
     * 创建海皇叉蓄力泄露伤害源
     */
    public static DamageSource causeHyperiusLeak(LivingEntity source) {
        // The parameter is named source but is treated like the attackers above: it supplies the
        // level for the lookup and becomes the source's entity.
        Holder<DamageType> damageType = source.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(HYPERIUS_LEAK);
        return new DamageSource(damageType, source);
    }

    /**
     * 创建天煞离绝斩伤害源
     */
    public static DamageSource causeTianshaRelease(LivingEntity attacker) {
        // Follows the same pattern as causeTianshaStrike but resolves a different key.
        Holder<DamageType> damageType = attacker.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(TIANSHA_RELEASE);
        return new DamageSource(damageType, attacker);
    }

    /**
     * 创建酒精中毒伤害源（无攻击者）
     */
    public static DamageSource causeAlcoholPoisoning(LivingEntity target) {
        // The target is used only to reach a level's registries; it is not stored in the source.
        Holder<DamageType> damageType = target.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(ALCOHOL_POISONING);
        // Built with no entity, so the damage has neither an attacker nor a direct cause.
        return new DamageSource(damageType);
    }

    /**
     * 创建复刻剑灵伤害源
     */
    public static DamageSource causeSummonSword(LivingEntity attacker) {
        Holder<DamageType> damageType = attacker.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(SUMMON_SWORD);
        return new DamageSource(damageType, attacker);
    }

    /**
     * Player variant of causeSummonSword that resolves the same damage type key.
     */
    public static DamageSource causeSummonSwordByPlayer(Player player) {
        Holder<DamageType> damageType = player.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(SUMMON_SWORD);
        // Both the direct and the causing entity are set to the player explicitly, which is the
        // same pairing the one-entity constructor gives.
        return new DamageSource(damageType, player, player);
    }

    /**
     * 创建自我进化伤害源
     */
    public static DamageSource causeSelfEvolutionDamage(LivingEntity entity) {
        // The affected entity supplies the registries and is also recorded as the source's entity,
        // so the damage is attributed to the entity itself.
        Holder<DamageType> damageType = entity.level().registryAccess()
                .registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE)
                .getHolderOrThrow(SELF_EVOLUTION_DAMAGE);
        return new DamageSource(damageType, entity);
    }
}
