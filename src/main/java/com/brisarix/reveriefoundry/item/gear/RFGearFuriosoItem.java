/*
 * Makes a Silent Gear pickaxe-type item that also serves as a main-hand weapon. It needs a main
 * part and a rod, mines the paxel block set at a speed of at least 4, and grants armor, spell,
 * mana and Malum attributes read from the gear's properties. When a player hits with an unbroken
 * stack, it plays a slash particle and sound, may sweep nearby entities for half of the base
 * damage, and then applies one of eight randomly chosen bonus effects. When a survival player
 * mines on the server, a log starts a recursive fell through touching logs and leaves, and any
 * other block starts a 3x3x3 area break. The static effect lists are built once, from the mob
 * effect registry, when the first instance is constructed.
 */
package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.Utils.RFUtils;
import com.brisarix.reveriefoundry.Utils.gear.RFGearHelper;
import com.brisarix.reveriefoundry.handler.TianshaMaxHealthHandler;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.sammy.malum.core.handlers.enchantment.AscensionHandler;
import com.sammy.malum.registry.common.MalumAttributes;
import com.sammy.malum.registry.common.MalumParticleEffectTypes;
import com.sammy.malum.registry.common.enchantment.EnchantmentKeys;
import com.sammy.malum.registry.common.item.MalumItems;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.registries.ParticleRegistry;
import io.redspace.ironsspellbooks.registries.SoundRegistry;

import java.awt.Color;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.client.ColorHandlers;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.client.util.GearColorUtils;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.item.gear.GearPickaxeItem;
import net.silentchaos512.gear.setup.SgTags;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import team.lodestar.lodestone.helpers.CurioHelper;
import team.lodestar.lodestone.helpers.SoundHelper;

public class RFGearFuriosoItem extends GearPickaxeItem implements GearWeapon {

    /**
     * Memoized, so the part types are resolved from their suppliers on the first call rather than
     * at class load. Every instance then shares the same immutable list.
     */
    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() -> ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get()));

    private final Supplier<GearType> gearType;
    /**
     * A single unseeded generator shared by every instance. It is used only to pick the on-hit
     * effect.
     */
    private static final Random RANDOM = new Random();
    /**
     * Null means the cache has not been built yet. initEffectCache fills this list first and then
     * derives harmfulEffects and beneficialEffects from it in the same call.
     */
    private static List<Holder<MobEffect>> allEffects = null;
    private static List<Holder<MobEffect>> harmfulEffects = null;
    private static List<Holder<MobEffect>> beneficialEffects = null;

    /**
     * getRandomEffect picks uniformly over all constants, so each currently has a 1 in 8 chance.
     * Adding a constant lowers the odds of the others. A new constant also needs a case in
     * applyEffect, or it will silently do nothing.
     */
    private enum EffectType {
        EXTRA_DAMAGE,     // 额外伤害（范围）
        APPLY_DEBUFF,     // 施加负面状态
        TRUE_DAMAGE,      // 真实伤害（百分比）
        HEAL_SELF,        // 回复自身（百分比）
        APPLY_BUFF,       // 施加正面状态
        KNOCKBACK,        // 削减最大生命值
        EXTRA_PERCENT,    // 百分比额外伤害
        SPACE_CLEAVE      // 空间斩
    }

    /**
     * Keeps the supplier so getGearType can resolve it lazily, then fills the shared effect cache.
     * The cache holds whatever the mob effect registry contains at the first construction, because
     * later calls skip the rebuild.
     */
    public RFGearFuriosoItem(Supplier<GearType> gearType) {
        super(gearType);
        this.gearType = gearType;
        initEffectCache();
    }

    /**
     * The null check on allEffects makes the body run only once. The harmful and beneficial lists
     * are filtered by category from that same snapshot, so effects of any other category appear
     * only in allEffects.
     */
    private static void initEffectCache() {
        // 初始化效果缓存
        if (allEffects == null) {
            allEffects = BuiltInRegistries.MOB_EFFECT.holders().collect(Collectors.toList());
            harmfulEffects = allEffects.stream()
                    .filter(holder -> holder.value().getCategory() == MobEffectCategory.HARMFUL)
                    .collect(Collectors.toList());
            beneficialEffects = allEffects.stream()
                    .filter(holder -> holder.value().getCategory() == MobEffectCategory.BENEFICIAL)
                    .collect(Collectors.toList());
        }
    }

    /**
     * Uses the paxel mineable tag instead of a pickaxe-only tag. This decides which blocks count
     * as the correct tool for this item.
     */
    @Override
    public TagKey<Block> getToolBlockSet(GearPropertiesData properties) {
        return SgTags.Blocks.MINEABLE_WITH_PAXEL;
    }

    @Override
    public GearType getGearType() {
        return this.gearType.get();
    }

    @Override
    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }

    /**
     * Only the main hand counts. equalsIgnoreCase accepts any letter case and returns false for a
     * null slot name.
     */
    @Override
    public boolean isValidSlot(String slot) {
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }

    /**
     * Tints the item model with Silent Gear's shield colour handler.
     */
    @Override
    public ItemColor getItemColors() {
        return ColorHandlers::getShieldColor;
    }

    /**
     * Durability is read from the gear's durability stat instead of a fixed value, so it changes
     * with the parts used.
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return GearData.getProperties(stack).getNumberInt(getDurabilityStat());
    }

    /**
     * Silent Gear's standard gear information comes first, followed by two translated description
     * lines in dark green and gold.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.furioso.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.furioso.desc2").withStyle(ChatFormatting.GOLD));
    }

    /**
     * A broken stack refuses every ability. An intact one defers to its gear type.
     */
    @Override
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) {
        if (GearHelper.isBroken(stack)) {
            return false;
        }
        return this.getGearType().canPerformAction(ability);
    }

    /**
     * Sneaking or a broken tool passes at once. Otherwise Silent Gear's own use handling runs
     * first. Only when that passes does the call fall back to the netherite axe's useOn, wrapped
     * in useAndCheckBroken.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (GearHelper.isBroken(context.getItemInHand()) || (context.getPlayer() != null && context.getPlayer().isCrouching())) {
            return InteractionResult.PASS;
        } else {
            InteractionResult result = GearHelper.onItemUse(context);
            if (result == InteractionResult.PASS) {
                return GearHelper.useAndCheckBroken(context, Items.NETHERITE_AXE::useOn);
            } else {
                return result;
            }
        }
    }

    /**
     * Ascension takes precedence over Rebound. A stack with only Rebound returns pass, so
     * super.use is never reached for it.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (EnchantmentKeys.getEnchantmentLevel(level, EnchantmentKeys.ASCENSION, stack) > 0) {
            AscensionHandler.triggerAscension(level, player, hand, stack);
            return InteractionResultHolder.success(stack);
        } else if (EnchantmentKeys.getEnchantmentLevel(level, EnchantmentKeys.REBOUND, stack) > 0) {
            return InteractionResultHolder.pass(stack);
        }
        return super.use(level, player, hand);
    }

    /**
     * Starts from Silent Gear's own modifiers, then adds the extra attributes under one id in the
     * main-hand group. Each extra is added only when its value is positive, so a zero or negative
     * stat adds nothing.
     */
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        GearHelper.addAttributeModifiers(stack, builder, true);
        EquipmentSlotGroup equipmentSlotGroup = EquipmentSlotGroup.MAINHAND;
        // The same id is shared by every extra modifier. They never clash, because each one
        // targets a different attribute.
        ResourceLocation modifierId = ResourceLocation.withDefaultNamespace("furioso_armor");

        // 盔甲相关属性
        float armor = GearData.getProperties(stack).getNumber(GearProperties.ARMOR, 0f);
        if (armor > 0) {
            builder.add(Attributes.ARMOR,
                    new AttributeModifier(modifierId, armor, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        // Toughness is quartered: a toughness stat of 8 grants +2.
        float armorToughness = GearData.getProperties(stack).getNumber(GearProperties.ARMOR_TOUGHNESS, 0f)/4;
        if (armorToughness > 0f) {
            builder.add(Attributes.ARMOR_TOUGHNESS,
                    new AttributeModifier(modifierId, armorToughness, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        // Knockback resistance is divided by 10: a stat of 5 grants +0.5.
        float knockbackResistance =GearData.getProperties(stack).getNumber(GearProperties.KNOCKBACK_RESISTANCE, 0f)/10;
        if (knockbackResistance > 0f) {
            builder.add(Attributes.KNOCKBACK_RESISTANCE,
                    new AttributeModifier(modifierId, knockbackResistance, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        // 法术相关属性
        float spellPower = RFGearHelper.getSpellPower(stack);
        if (spellPower > 0) {
            builder.add(AttributeRegistry.SPELL_POWER,
                    new AttributeModifier(modifierId, spellPower, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        float spellResist = RFGearHelper.getSpellResist(stack);
        if (spellResist > 0) {
            builder.add(AttributeRegistry.SPELL_RESIST,
                    new AttributeModifier(modifierId, spellResist, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        float manaRegen = RFGearHelper.getManaRegen(stack);
        if (manaRegen > 0) {
            builder.add(AttributeRegistry.MANA_REGEN,
                    new AttributeModifier(modifierId, manaRegen, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        float maxMana = RFGearHelper.getMaxMana(stack);
        if (maxMana > 0) {
            builder.add(AttributeRegistry.MAX_MANA,
                    new AttributeModifier(modifierId, maxMana, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        // Malum属性
        float geasLimitBonus = RFGearHelper.getGeasLimitBonus(stack);
        if (geasLimitBonus > 0) {
            builder.add(MalumAttributes.GEAS_LIMIT,
                    new AttributeModifier(modifierId, geasLimitBonus, AttributeModifier.Operation.ADD_VALUE),
                    equipmentSlotGroup);
        }

        // ADD_MULTIPLIED_BASE scales from the attribute's base value. A multiplier of 0.2
        // therefore adds 20 percent of the base.
        float healingMultiplier = RFGearHelper.getHealingReceivedMultiplier(stack);
        if (healingMultiplier > 0) {
            builder.add(MalumAttributes.HEALING_MULTIPLIER,
                    new AttributeModifier(modifierId, healingMultiplier, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
                    equipmentSlotGroup);
        }

        return builder.build();
    }

    // 获取主要材料部件的颜色
    private int getMainPartColor(ItemStack stack) {
        PartType mainType = PartTypes.MAIN.get();
        return GearColorUtils.getBlendedColorForPartInGear(stack, mainType);
    }
    /**
     * Sweeping is disabled whenever the Necklace of the Hidden Blade is worn as a curio.
     */
    public static boolean canSweep(LivingEntity attacker) {
        return !CurioHelper.hasCurioEquipped(attacker, MalumItems.NECKLACE_OF_THE_HIDDEN_BLADE.get());
    }
    /**
     * Runs on the server only. It hits living entities inside the target's box, grown by 1
     * horizontally and 0.25 vertically, skipping the attacker, the target and the attacker's
     * allies. Each is hit with a mob attack source for half of the given damage; a damage of 10
     * gives 5 to each neighbour.
     */
    public static void trySweep(LivingEntity attacker, LivingEntity target, float damage) {
        if (!canSweep(attacker)) return;

        Level level = attacker.level();
        if (level.isClientSide) return;

        // 扫劈范围
        AABB aabb = target.getBoundingBox().inflate(1.0, 0.25, 1.0);
        List<LivingEntity> entities = level.getEntitiesOfClass(LivingEntity.class, aabb);

        for (LivingEntity entity : entities) {
            if (entity != attacker && entity != target && !attacker.isAlliedTo(entity)) {
                entity.hurt(attacker.damageSources().mobAttack(attacker), damage * 0.5f);
            }
        }
    }

    /**
     * Variant driven by a damage event. It reads the damage after earlier modifications through
     * getNewDamage, plays the same slash visuals as hurtEnemy, and hands the sweep to trySweep
     * with that value.
     */
    public void outgoingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
        Level level = attacker.level();
        if (level instanceof ServerLevel serverLevel) {
            int mainPartColor = getMainPartColor(stack);
            float damage = event.getNewDamage();

            var particle = MalumParticleEffectTypes.SCYTHE_SLASH.createEffect()
                    .originatesFrom(attacker)
                    .targets(target)
                    .color(new Color(mainPartColor))
                    .upwardOffset(-0.4f)
                    .forwardOffset(0.8f);

            // When sweeping, the particle is mirrored at random and paired with the sweep sound.
            // Otherwise it shows a vertical slash shifted sideways, with the strong-attack sound
            // at a lower pitch.
            if (canSweep(attacker)) {
                SoundHelper.playSound(attacker, SoundEvents.PLAYER_ATTACK_SWEEP, 1f, 1f);
                particle.mirroredRandomly(attacker.getRandom()).spawn(serverLevel);
                trySweep(attacker, target, damage);
            } else {
                SoundHelper.playSound(attacker, SoundEvents.PLAYER_ATTACK_STRONG, 1f, 0.75f);
                particle.verticalSlashRotation().horizontalOffset(0.6f).spawn(serverLevel);
            }
        }
    }
    /**
     * The parent's result is always returned unchanged. The extra behaviour runs only for an
     * unbroken stack held by a player. The effect is rolled before any visuals, so the visuals do
     * not affect which effect is chosen.
     */
    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean result = super.hurtEnemy(stack, target, attacker);
        if (!GearHelper.isBroken(stack) && attacker instanceof Player player) {
            // 计算基础伤害
            float baseDamage = getBaseDamage(stack, attacker);

            // 随机选择一个效果
            EffectType effect = getRandomEffect();

            // 播放粒子效果和音效
            if (!player.level().isClientSide && player.level() instanceof ServerLevel serverLevel) {
                int mainPartColor = getMainPartColor(stack);


                var particle = MalumParticleEffectTypes.SCYTHE_SLASH.createEffect()
                        .originatesFrom(player)
                        .targets(target)
                        .color(new Color(mainPartColor))
                        .upwardOffset(-0.4f)
                        .forwardOffset(0.8f);

                // Same sweep box and ally filter as trySweep, but using a player attack source and
                // half of the computed base damage rather than the event damage.
                if (canSweep(player)) {
                    SoundHelper.playSound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1f, 1f);
                    particle.mirroredRandomly(player.getRandom()).spawn(serverLevel);

                    // 扫劈攻击
                    AABB aabb = target.getBoundingBox().inflate(1.0, 0.25, 1.0);
                    List<LivingEntity> entities = serverLevel.getEntitiesOfClass(LivingEntity.class, aabb);
                    for (LivingEntity entity : entities) {
                        if (entity != player && entity != target && !player.isAlliedTo(entity)) {
                            entity.hurt(player.damageSources().playerAttack(player), baseDamage * 0.5f);
                        }
                    }
                } else {
                    SoundHelper.playSound(player, SoundEvents.PLAYER_ATTACK_STRONG, 1f, 0.75f);
                    particle.verticalSlashRotation().horizontalOffset(0.6f).spawn(serverLevel);
                }
            }

            // Called outside the server-side check. Only the particle bursts inside applyEffect
            // are guarded by their own ServerLevel test.
            applyEffect(effect, stack, target, player, baseDamage);
        }
        return result;
    }

    /**
     * A uniform draw over every EffectType constant, in declaration order.
     */
    private EffectType getRandomEffect() {
        EffectType[] effects = EffectType.values();
        return effects[RANDOM.nextInt(effects.length)];
    }

    /**
     * Several cases reset the target's invulnerableTime before hurting it. Without that reset, the
     * extra hit would be absorbed by the immunity window the main attack just started.
     */
    private void applyEffect(EffectType effect, ItemStack stack, LivingEntity target, Player attacker, float baseDamage) {
        Level level = attacker.level();

        switch (effect) {
            case EXTRA_DAMAGE -> {
                // 范围 1.5 格的额外伤害，为基础伤害的30%
                float extraDamage = baseDamage * 0.3f;
                // The filter skips only the target and the attacker, so allies inside the radius
                // are also hit. For example, a base of 10 deals 3 to each entity within 1.5 blocks
                // of the target's box, then 3 more to the target.
                float radius = 1.5f;
                level.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(radius))
                        .stream()
                        .filter(e -> e != target && e != attacker)
                        .forEach(e -> e.hurt(attacker.damageSources().playerAttack(attacker), extraDamage));
                // 攻击主要目标
                target.invulnerableTime = 0;
                target.hurt(attacker.damageSources().playerAttack(attacker), extraDamage);
                spawnParticles(level, target);
            }
            case APPLY_DEBUFF -> {
                // 施加随机一个负面状态
                RFUtils.applyRandomDebuff(target, 100, 1);
            }
            // Example: a target with 40 max health and 30 health drops to 26. A target at 3 health
            // would fall below zero, so it is killed through a normal player-sourced hurt call
            // instead of a bare setHealth.
            case TRUE_DAMAGE -> {
                // 目标最大生命值10%的真实伤害
                float trueDamage = target.getMaxHealth() * 0.1f;
                // 使用 setHealth 来造成真实伤害，不经过护甲计算
                float newHealth = target.getHealth() - trueDamage;
                if (newHealth <= 0) {
                    // 如果血量会降到0或以下，造成死亡伤害
                    target.hurt(attacker.damageSources().playerAttack(attacker), Float.MAX_VALUE);
                } else {
                    // setHealth skips armor, resistance and the damage pipeline entirely. That is
                    // what makes this branch ignore defences.
                    target.setHealth(newHealth);
                }
                spawnParticles(level, target);
            }
            // Example: an attacker with 20 max health heals 1.
            case HEAL_SELF -> {
                // 回复5%最大生命值
                float healAmount = attacker.getMaxHealth() * 0.05f;
                attacker.heal(healAmount);
                attacker.playSound(net.minecraft.sounds.SoundEvents.PLAYER_LEVELUP, 0.5f, 1.0f);
            }

            case APPLY_BUFF -> {
                // 施加随机一个加成效果
                RFUtils.applyRandomBuff(attacker, 200, 0);
            }
            // Example: a target with 40 max health passes 10 to the handler. The amount is
            // computed from the target's current max health at the time of the hit.
            case KNOCKBACK -> {
                // 削减目标 25% 的最大生命值
                float maxHealth = target.getMaxHealth();
                float reductionAmount = maxHealth * 0.25f;
                TianshaMaxHealthHandler.reduceMaxHealth(target, reductionAmount, attacker);
                TianshaMaxHealthHandler.spawnCutEffect(target, reductionAmount);
                attacker.playSound(SoundRegistry.DARK_SPELL_02.get(), 1.0f, 0.8f);
            }
            // Example: a base of 10 adds 1 damage.
            case EXTRA_PERCENT -> {
                // 额外造成基础伤害10%的伤害
                float extraPercentDamage = baseDamage * 0.1f;
                    target.invulnerableTime = 0;
                    target.hurt(attacker.damageSources().playerAttack(attacker), extraPercentDamage);
            }
            // Example: a base of 10 deals 30. The damage applies on any side, but the particles
            // and the impact sound play only on a server level.
            case SPACE_CLEAVE -> {
                // 空间斩：300% 基础伤害
                float cleaveDamage = baseDamage * 3.0f;
                target.invulnerableTime = 0;
                target.hurt(attacker.damageSources().playerAttack(attacker), cleaveDamage);
                // 双效果粒子：鲜血 + 雪花
                if (level instanceof ServerLevel serverLevel) {
                    // 鲜血粒子
                    serverLevel.sendParticles(
                            ParticleRegistry.BLOOD_PARTICLE.get(),
                            target.getX(),
                            target.getY() + target.getBbHeight() / 2,
                            target.getZ(),
                            60,  // 粒子数量
                            2.5, 1.5, 2.5,  // 扩散范围
                            0.4  // 速度
                    );

                    // 雪花粒子
                    serverLevel.sendParticles(
                            ParticleRegistry.SNOWFLAKE_PARTICLE.get(),
                            target.getX(),
                            target.getY() + target.getBbHeight() / 2,
                            target.getZ(),
                            40,  // 粒子数量
                            2.0, 1.0, 2.0,  // 扩散范围
                            0.3  // 速度
                    );

                    // 冰冻冲击音效
                    attacker.playSound(SoundRegistry.ICE_IMPACT.get(), 1.5f, 0.8f);
                }
            }
        }
    }

    /**
     * Spawns two soul particle bursts at the target's mid-height. On a client level it does
     * nothing.
     */
    private void spawnParticles(Level level, LivingEntity target) {
        if (level instanceof ServerLevel serverLevel) {
            // 灵魂火焰粒子（用于额外伤害/真实伤害效果）
            serverLevel.sendParticles(
                    net.minecraft.core.particles.ParticleTypes.SOUL_FIRE_FLAME,
                    target.getX(),
                    target.getY() + target.getBbHeight() / 2,
                    target.getZ(),
                    20,
                    0.5, 0.5, 0.5,
                    0.1
            );

            // 灵魂粒子（雾状效果）
            serverLevel.sendParticles(
                    net.minecraft.core.particles.ParticleTypes.SOUL,
                    target.getX(),
                    target.getY() + target.getBbHeight() / 2,
                    target.getZ(),
                    15,
                    0.8, 0.8, 0.8,
                    0.05
            );
        }
    }

    // 额外功能：连锁挖掘原木，其他方块范围挖掘
    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // The parent's handling runs first for the block the player actually broke. The extra
        // breaking happens only on the server and only for non-creative players.
        boolean result = super.mineBlock(stack, level, state, pos, entity);
        if (!level.isClientSide && entity instanceof Player player && !player.isCreative()) {
            if (isLog(state)) {
                breakTree(stack, level, player, pos, state);
            }
            else{
                breakAOE(stack, level, player, pos, state);
            }
        }
        return result;
    }

    /**
     * Visits the 26 neighbours and skips the centre, which the player has already broken. A
     * negative destroy speed marks an unbreakable block, which is skipped. Each neighbour goes
     * through super.mineBlock, not this.mineBlock, so it does not start another area break in
     * turn.
     */
    private void breakAOE(ItemStack stack, Level level, Player player, BlockPos pos, BlockState state) {
        if (player.getAbilities().instabuild) return;

        // 3x3x3范围挖掘
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;
                    BlockPos targetPos = pos.offset(x, y, z);
                    BlockState targetState = level.getBlockState(targetPos);

                    // 破坏所有可破坏的方块
                    if (targetState.getDestroySpeed(level, targetPos) >= 0) {
                        level.destroyBlock(targetPos, true, player);
                        super.mineBlock(stack, level, targetState, targetPos, player);
                    }
                }
            }
        }
    }


    /**
     * A broken tool cannot mine at all. Otherwise the speed never drops below 4, even for blocks
     * outside the tool set; a Silent Gear speed of 2.5 becomes 4.
     */
    @Override
    public float getDestroySpeed(ItemStack stack, BlockState state) {
        if (GearHelper.isBroken(stack)) {
            return 0f;
        }
        float speed = GearHelper.getDestroySpeed(stack, state);
        return Math.max(4f, speed);
    }

    /**
     * Each fell gets a new TreeBreakResult. The mined block is passed both as the scan centre and
     * as the start position.
     */
    private void breakTree(ItemStack stack, Level level, Player player, BlockPos pos, BlockState state) {
        if (player.getAbilities().instabuild) return;

        TreeBreakResult result = new TreeBreakResult(stack, player);

        // 递归破坏相邻的原木和树叶
        breakTreeRecursive(result, level, pos, pos, 0);
    }

    /**
     * Depth starts at 0 and stops beyond 100, which allows at most 101 levels of log-to-log steps.
     * There is no visited set. The walk ends mainly because destroyed blocks no longer match the
     * log or leaf checks when they are scanned again.
     */
    private void breakTreeRecursive(TreeBreakResult result, Level level, BlockPos pos, BlockPos startPos, int depth) {
        // 最大递归深度为100
        if (depth > 100) {
            return;
        }

        // 检查3x3x3范围内的所有方块
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos localPos = pos.offset(x, y, z);
                    BlockState localState = level.getBlockState(localPos);

                    // 如果是原木或树叶
                    boolean isLog = localState.is(BlockTags.LOGS);
                    // Leaves next to a log are broken too, but the walk goes on from logs only,
                    // so it does not pass through canopies into neighbouring trees whose leaves
                    // touch. All 26 neighbours are scanned, including diagonals.
                    boolean isLeaf = localState.is(BlockTags.LEAVES) || localState.getBlock() instanceof LeavesBlock;

                    if (isLog || isLeaf) {
                        // 记录第一个原木的方块类型
                        if (result.firstLog == null && isLog) {
                            // Only the first log found across the whole fell is recorded. Later
                            // logs keep the original value.
                            result.firstLog = localState.getBlock();
                        }

                        // 破坏方块（如果玩家不是创造模式）
                        if (!result.player.getAbilities().instabuild) {
                            level.destroyBlock(localPos, true, result.player);
                            // 只调用super避免重复递归
                            super.mineBlock(result.tool, level, localState, localPos, result.player);
                            result.blocksBroken++;
                        }

                        // 递归向任意方向破坏
                        if (isLog) breakTreeRecursive(result, level, localPos, startPos, depth + 1);
                    }
                }
            }
        }
    }

    /**
     * Mutable state shared by one tree fell's recursion: the tool and player used for every break,
     * a running count of broken blocks, and the first log block found.
     */
    private static class TreeBreakResult {
        final ItemStack tool;
        final Player player;
        int blocksBroken;
        Block firstLog;

        TreeBreakResult(ItemStack tool, Player player) {
            this.tool = tool;
            this.player = player;
        }
    }

    /**
     * Only the logs tag is checked. Leaves and every other block go to breakAOE instead.
     */
    private boolean isLog(BlockState state) {
        return state.is(BlockTags.LOGS);
    }

    /**
     * The durability bar's width and colour come from Silent Gear rather than from vanilla damage
     * values.
     */
    @Override
    public int getBarWidth(ItemStack stack) {
        return GearHelper.getBarWidth(stack);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        return GearHelper.getBarColor(stack);
    }

    /**
     * Post-hit handling is left entirely to Silent Gear's helper; the parent's version is not
     * called.
     */
    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        GearHelper.postHurtEnemy(stack, target, attacker);
    }

    /**
     * The base for every on-hit calculation, including the sweep and the percentage effects. It
     * comes from RFUtils for this attacker and stack.
     */
    private float getBaseDamage(ItemStack stack, LivingEntity attacker) {
        return RFUtils.getActualWeaponDamage(attacker, stack);
    }
}
