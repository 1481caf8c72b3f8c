/*
 * Turns the Annihilator weapon into a gear item whose stats come from its parts: durability,
 * repair, enchanting, tooltips, damage bar and attributes are handed to GearHelper, GearData and
 * GearClientHelper, which read the stack's gear properties. Right-click starts charging only when
 * this item is in both hands and off cooldown, and releaseUsing fires unleashAttack once charging
 * has lasted long enough. unleashAttack's radius comes from the main-hand stack's attack damage,
 * and the cooldown comes from the stack's attack speed. For melee hits, onLeftClickEntity stores
 * the attack strength in a field on the server, and hurtEnemy reads it later in the same attack to
 * decide on a critical hit, so that order of calls is required.
 */
package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.Utils.RFUtils;
import com.github.L_Ender.cataclysm.entity.effect.ScreenShake_Entity;
import com.github.L_Ender.cataclysm.init.ModAttribute;
import com.github.L_Ender.cataclysm.init.ModSounds;
import com.github.L_Ender.cataclysm.items.The_Annihilator;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.client.ColorHandlers;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import org.jetbrains.annotations.Nullable;

public class RFGearAnnihilatorItem extends The_Annihilator implements GearWeapon {

    /**
     * Memoized so the part-type registry lookups run on the first call instead of at class load,
     * and every later call returns the same list.
     */
    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() -> ImmutableList.of(
            PartTypes.MAIN.get(),
            PartTypes.ROD.get()));

    private final Supplier<GearType> gearType;

    /**
     * The attacker's attack strength as the server's attack began. The game resets it before
     * hurtEnemy runs; both calls fall within one attack on the server thread.
     */
    private float attackStrength;

    public RFGearAnnihilatorItem(Supplier<GearType> gearType, Item.Properties properties) {
        // The item properties come from GearHelper's base properties made fire resistant, and the
        // passed-in properties are not used.
        super(GearHelper.getBaseItemProperties().fireResistant());
        this.gearType = gearType;
    }

    public GearType getGearType() {
        return this.gearType.get();
    }

    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }

    public boolean isValidSlot(String slot) {
        // Compared without regard to case against the equipment slot names, so only the two hand
        // slots count.
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot)
                || EquipmentSlot.OFFHAND.getName().equalsIgnoreCase(slot);
    }

    public float getRepairModifier(ItemStack stack) {
        return getGearType().armorDurabilityMultiplier();
    }

    public ItemColor getItemColors() {
        return ColorHandlers::getShieldColor;
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip,
            TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.annihilator.desc")
                .withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.annihilator.desc2")
                .withStyle(ChatFormatting.DARK_GREEN));
    }

    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        GearHelper.addAttributeModifiers(stack, builder, true);
        // On top of the gear-derived modifiers, adds a flat 75 to additional critical damage,
        // active only while the item is held in the main hand.
        builder.add(ModAttribute.ADDITIONAL_CRITICAL_DAMAGE,
                new AttributeModifier(
                        ResourceLocation.fromNamespaceAndPath("reveriefoundry", "annihilator_crit_damage"),
                        75.0D,
                        AttributeModifier.Operation.ADD_VALUE),
                EquipmentSlotGroup.MAINHAND);
        return builder.build();
    }

    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return GearHelper.getIsRepairable(toRepair, repair);
    }

    public int getEnchantmentValue(ItemStack stack) {
        return GearHelper.getEnchantmentValue(stack);
    }

    public boolean isEnchantable(ItemStack stack) {
        return true;
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // GearHelper decides the stored damage value and writes it back through this callback,
        // which calls the parent setDamage with the value cast to int.
        GearHelper.setDamage(stack, damage, (lambdaStack, newDamage) -> super.setDamage(lambdaStack, (int) newDamage));
    }

    public int getMaxDamage(ItemStack stack) {
        return GearData.getProperties(stack).getNumberInt(this.getDurabilityStat());
    }

    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity,
            Consumer<Item> onBroken) {
        return GearHelper.damageItem(stack, amount, entity, onBroken);
    }

    public boolean isFoil(ItemStack stack) {
        return GearClientHelper.hasEffect(stack);
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Gear ticking runs before the parent's own inventory tick.
        GearHelper.inventoryTick(stack, level, entity, slot, selected);
        super.inventoryTick(stack, level, entity, slot, selected);
    }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return GearClientHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    public int getBarWidth(ItemStack stack) {
        return GearHelper.getBarWidth(stack);
    }

    public int getBarColor(ItemStack stack) {
        return GearHelper.getBarColor(stack);
    }

    public boolean canAttackBlock(BlockState state, Level level, BlockPos pos, Player player) {
        // Creative players cannot break blocks by attacking with this item.
        return !player.isCreative();
    }

    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (entity instanceof Player player) {
            // Charge time is the total use duration minus the ticks left: with a duration of 72000
            // and 71950 left, chargeTicks is 50, which passes the threshold.
            int chargeTicks = this.getUseDuration(stack, entity) - timeLeft;
            // Needs at least 40 ticks of charging before the attack is released
            if (chargeTicks >= 40) {
                float actualDamage = RFUtils.getActualWeaponDamage(entity, stack);
                int cooldown = this.getCooldown(stack);

                // Runs on both client and server, but only the server adds the cooldown afterward.
                this.unleashAttack(level, player, actualDamage, cooldown);

                if (!level.isClientSide) {
                    player.getCooldowns().addCooldown(this, cooldown);
                }
            }
        }
    }

    private void unleashAttack(Level level, Player player, float damage, int cooldown) {
        double radius = this.getAttackRadius(player.getMainHandItem());
        // The charged hit deals twice the weapon damage: 12 becomes 24.
        float finalDamage = damage * 2.0F;

        ScreenShake_Entity.ScreenShake(level, player.position(), 30.0F, 0.1F, 0, 30);

        // Pitch is 1 divided by a random value from 0.8 to 1.2, so it ranges from about 0.83 to
        // 1.25.
        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                (SoundEvent) ModSounds.EXPLOSION.get(), SoundSource.PLAYERS, 1.5F,
                1.0F / (player.getRandom().nextFloat() * 0.4F + 0.8F));

        // Hurt every living entity in range and launch it upwards
        List<Entity> list = level.getEntities(player,
                player.getBoundingBox().inflate(radius, radius, radius));
        for (Entity entity : list) {
            if (entity instanceof LivingEntity && entity != player) {
                entity.hurt(level.damageSources().mobAttack(player), finalDamage);
                // Horizontal motion is zeroed and vertical speed is doubled, so an entity that is
                // already rising goes up faster.
                entity.setDeltaMovement(entity.getDeltaMovement().multiply(0, 2, 0));
            }
        }
    }

    private double getAttackRadius(ItemStack stack) {
        float attackDamage = GearData.getProperties(stack)
                .getNumber(GearProperties.ATTACK_DAMAGE, 1.0f);
        // With attack damage 10 the radius is 4 + 10 × 0.2 = 6 blocks; a stack without the
        // property uses 1 and gets 4.2.
        return 4.0F + attackDamage * 0.2F;
    }

    // Slower weapons get a longer cooldown, capped at 600 ticks
    private int getCooldown(ItemStack stack) {
        float attackSpeed = GearData.getProperties(stack)
                .getNumber(GearProperties.ATTACK_SPEED, 4.0f);
        // Attack speed is clamped to at least 0.1 so it cannot divide by zero. Speed 4 gives 100
        // ticks, and speed 1.6 gives 4 / 1.6 × 100 = 250.
        int cooldown = Math.round(100.0f * (4.0f / Math.max(0.1f, attackSpeed)));
        // Speed 0.5 would give 800, so it is capped at 600, as is any speed of 0.1 or below.
        return Math.min(cooldown, 600);
    }

    // Charging only works while holding this item in both hands
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Picks the opposite hand, so the check works whichever hand the click came from.
        InteractionHand otherHand = hand == InteractionHand.MAIN_HAND
                ? InteractionHand.OFF_HAND
                : InteractionHand.MAIN_HAND;
        ItemStack otherStack = player.getItemInHand(otherHand);

        if (otherStack.getItem() == this && !player.getCooldowns().isOnCooldown(this)) {
            player.startUsingItem(hand);
            // Consume keeps the use going, so releaseUsing later gets the remaining ticks; fail
            // leaves the player idle.
            return InteractionResultHolder.consume(stack);
        }
        return InteractionResultHolder.fail(stack);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (!player.level().isClientSide) {
            // Partial tick 0.5 is used for the sample, and it is taken only on the server, where
            // hurtEnemy also runs.
            attackStrength = player.getAttackStrengthScale(0.5F);
        }
        return super.onLeftClickEntity(stack, player, entity);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // These are the usual jump-attack critical conditions, checked with the attack strength
            // sampled at partial tick 0.5 before the attack reset it.
            boolean isCritical = attackStrength > 0.9F &&
                    player.fallDistance > 0.0F &&
                    !player.onGround() &&
                    !player.onClimbable() &&
                    !player.isInWater() &&
                    !player.hasEffect(MobEffects.BLINDNESS) &&
                    !player.isPassenger() &&
                    !player.isSprinting();

            if (isCritical) {
                float baseDamage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
                // The critical hit uses the player's full attack damage attribute times 2.25, so 8
                // attack damage deals 18, as a second hurt call on top of the normal one.
                float finalDamage = baseDamage * 2.25F;

                target.hurt(target.damageSources().playerAttack(player), finalDamage);

                target.playSound((SoundEvent) ModSounds.PARRY.get(), 0.5F, 1.1F);

                // Uses one point of gear durability for the critical hit, then returns true, which
                // skips the parent's hurtEnemy.
                GearHelper.attemptDamage(stack, 1, attacker, EquipmentSlot.MAINHAND);
                return true;
            }
        }

        return super.hurtEnemy(stack, target, attacker);
    }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // After a hit, only GearHelper's post-hit handling runs, not the parent's.
        GearHelper.postHurtEnemy(stack, target, attacker);
    }
}
