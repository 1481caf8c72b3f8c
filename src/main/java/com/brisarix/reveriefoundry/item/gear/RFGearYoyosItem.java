/*
 * A yoyo weapon that takes its stats from gear parts and its flight from a TerraEntity yoyo
 * projectile. Durability, repair, enchanting, the damage bar, foil and the tooltip are all passed
 * to GearHelper, GearClientHelper and GearData. Left-click, release and scroll work only on the
 * server and go through the player's WeaponStorage attachment. The first click spawns a
 * YoyosEntity, and later inputs are forwarded to that live entity. Every stat comes from the gear
 * attack damage scaled by 0.8. A spawn copies the clicked stack into the gearStack field, and
 * getAttackDamage, getMaxRange and getExistTime return fixed fallbacks until that first spawn.
 */
package com.brisarix.reveriefoundry.item.gear;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.client.util.GearColorUtils;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import org.confluence.terraentity.api.event.SummonEvent;
import org.confluence.terraentity.api.item.ILeftClickStateItem;
import org.confluence.terraentity.api.item.IProjectileModifier;
import org.confluence.terraentity.attachment.WeaponStorage;
import org.confluence.terraentity.entity.proj.BaseProj;
import org.confluence.terraentity.entity.proj.YoyosEntity;
import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.entity.TESummonEntities;
import org.confluence.terraentity.item.YoyosItem;
import org.confluence.terraentity.utils.AdapterUtils;
import org.jetbrains.annotations.Nullable;

public class RFGearYoyosItem extends YoyosItem<BaseProj<?>> implements GearWeapon, ILeftClickStateItem, IProjectileModifier<BaseProj<?>> {


    /**
     * "#.##" prints at most two decimals and drops trailing zeros, so 3.8 shows as "3.8" and 12.0
     * as "12".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");

    /**
     * Memoized so the PartTypes suppliers are resolved on first use rather than when the class
     * loads; a gear must have both a main part and a cord.
     */
    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() -> ImmutableList.of(
            PartTypes.MAIN.get(),
            PartTypes.CORD.get()
    ));

    private final Supplier<GearType> gearType;

    /**
     * Snapshot of the stack from the most recent server-side spawn through this item instance; it
     * stays EMPTY until the first spawn, and the three public stat getters read from it.
     */
    private net.minecraft.world.item.ItemStack gearStack = net.minecraft.world.item.ItemStack.EMPTY;

    public RFGearYoyosItem(Supplier<GearType> gearType) {
        // The fixed durability of 500 is not what the bar shows, because getMaxDamage is
        // overridden to read the gear durability stat.
        super(
                new Item.Properties()
                        .stacksTo(1)
                        .fireResistant()
                        .durability(500),
                5, 10, 0xFFFFFF, 3, "rally"
        );
        this.gearType = gearType;
    }

    @Override
    public GearType getGearType() {
        return gearType.get();
    }

    @Override
    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }

    @Override
    public boolean isValidSlot(String slot) {
        // Only the main hand counts as a valid slot, and the slot name is compared without regard
        // to case.
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }

    @Override
    public float getRepairModifier(net.minecraft.world.item.ItemStack gear) {
        return this.getGearType().armorDurabilityMultiplier();
    }

    @OnlyIn(Dist.CLIENT)
    public ItemColor getItemColors() {
        // Tint layer 0 takes the blended colour of the main parts and layer 1 the colour of the
        // cord; any other layer returns -1, meaning no tint.
        return (stack, tintIndex) -> switch (tintIndex) {
            case 0 -> GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.MAIN.get());
            case 1 -> GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.CORD.get());
            default -> -1;
        };
    }

    @Override
    public void appendHoverText(net.minecraft.world.item.ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        // The tooltip works from the hovered stack itself, not from gearStack, so it is correct
        // even before any spawn; for example, an ATTACK_DAMAGE of 10 gives gear damage 8, damage
        // 4, range 12 and time 2.8.
        float gearDamage = getGearAttackDamage(stack);
        float actualDamage = gearDamage * 0.5f;
        float maxRange = 8.0f + gearDamage * 0.5f;
        float existTime = 2.0f + gearDamage * 0.1f;
        // The shown time adds one second to the computed time, so 2.8 displays as 3.8, while the
        // cooldown in onLeftClick uses the value without this extra second.
        float existTimeDisplay = existTime + 1.0f; // Display +1

        tooltip.add(Component.translatable(
                        "tooltip.reveriefoundry.yoyos.damage", DECIMAL_FORMAT.format(actualDamage))
                .withStyle(ChatFormatting.RED));
        tooltip.add(Component.translatable(
                        "item.reveriefoundry.yoyos.desc")
                .withStyle(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(Component.translatable(
                        "tooltip.reveriefoundry.yoyos.range", DECIMAL_FORMAT.format(maxRange))
                .withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable(
                        "tooltip.reveriefoundry.yoyos.time", DECIMAL_FORMAT.format(existTimeDisplay))
                .withStyle(ChatFormatting.GREEN));
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        // An empty builder removes the usual hand attack damage and speed attributes, so all
        // damage comes from the projectile.
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        // No attribute modifiers
        return builder.build();
    }

    @Override
    public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) {
        return GearHelper.getIsRepairable(toRepair, repair);
    }

    @Override
    public int getEnchantmentValue(net.minecraft.world.item.ItemStack stack) {
        return GearHelper.getEnchantmentValue(stack);
    }

    @Override
    public boolean isEnchantable(ItemStack stack) {
        return true;
    }

    @Override
    public void setDamage(net.minecraft.world.item.ItemStack stack, int damage) {
        // GearHelper decides the final value and then calls back into the vanilla setDamage,
        // casting its number to int.
        GearHelper.setDamage(stack, damage, (s, d) -> super.setDamage(s, (int) d));
    }

    @Override
    public int getMaxDamage(net.minecraft.world.item.ItemStack gear) {
        return GearData.getProperties(gear).getNumberInt(this.getDurabilityStat());
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) {
        return GearHelper.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public boolean isFoil(net.minecraft.world.item.ItemStack stack) {
        return GearClientHelper.hasEffect(stack);
    }

    @Override
    public void inventoryTick(net.minecraft.world.item.ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        GearHelper.inventoryTick(stack, level, entity, slot, selected);
    }

    @Override
    public boolean shouldCauseReequipAnimation(net.minecraft.world.item.ItemStack oldStack, net.minecraft.world.item.ItemStack newStack, boolean slotChanged) {
        return GearClientHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }

    @Override
    public int getBarWidth(net.minecraft.world.item.ItemStack stack) {
        return GearHelper.getBarWidth(stack);
    }

    @Override
    public int getBarColor(net.minecraft.world.item.ItemStack stack) {
        return GearHelper.getBarColor(stack);
    }

    @Override
    public boolean canAttackBlock(BlockState blockState, Level level, BlockPos blockPos, Player player) {
        // Creative players can't break blocks by left-clicking with the yoyo; survival players
        // still can.
        return !player.isCreative();
    }

    // ================== Gear Stat Helpers ==================

    /**
     * Gets the flat gear damage based on gear stats.
     */
    private float getGearAttackDamage(net.minecraft.world.item.ItemStack stack) {
        // A non-gear or empty stack returns the 1.5 fallback without the 0.8 scaling applied
        // below.
        if (stack.isEmpty() || !GearHelper.isGear(stack)) {
            return 1.5F; // Fallback default
        }
        // A broken gear returns zero, so the derived stats drop to their base values: damage 0,
        // range 8, time 2.
        if (GearHelper.isBroken(stack)) {
            return 0.0F;
        }

        // Get base value from gear properties
        float baseDamage = GearData.getProperties(stack).getNumber(GearProperties.ATTACK_DAMAGE, 1.5F);

        // Apply scaling factor of 0.8 for yoyos
        return baseDamage * 0.8f;
    }

    /**
     * Gets the projectile attack damage to set on spawned projectiles.
     * Scaling factor: 50% of gear attack damage
     */
    public float getAttackDamage() {
        // Halves the scaled gear damage, so 8 becomes 4. The 1.5 fallback applies only while
        // gearStack is still empty.
        if (!gearStack.isEmpty()) {
            return getGearAttackDamage(gearStack) * 0.5f;
        }
        return 1.5f; // Fallback default
    }

    /**
     * Gets the maximum range for this yoyo.
     * Formula: baseRange + (gearDamage * 0.5)
     * Example: damage 14 → 8 + 7 = 15 blocks range
     */
    public float getMaxRange() {
        if (!gearStack.isEmpty()) {
            float damage = getGearAttackDamage(gearStack);
            return 8.0f + damage * 0.5f;
        }
        return 10.0f; // Fallback default
    }

    /**
     * Gets the maximum exist time for this yoyo.
     * Formula: baseTime + (gearDamage * 0.1)
     * Example: damage 14 → 2 + 1.4 = 3.4 seconds
     */
    public float getExistTime() {
        if (!gearStack.isEmpty()) {
            float damage = getGearAttackDamage(gearStack);
            return 2.0f + damage * 0.1f;
        }
        return 3.0f; // Fallback default
    }

    // ================== ILeftClickStateItem Implementation ==================

    @Override
    public void onLeftClick(Player player, net.minecraft.world.item.ItemStack itemStack) {
        // All input handling is skipped on the client; the server spawns the entity and owns its
        // state.
        if (player.level().isClientSide) return;

        // The per-player attachment holds the current yoyo, so a second click forwards to it
        // instead of spawning a second one, but only while the entity is still alive.
        WeaponStorage weaponStorage = player.getData(TEAttachments.WEAPON_STORAGE);

        // If yoyo already exists, forward the click
        if (weaponStorage.yoyosEntity != null && weaponStorage.yoyosEntity.isAlive()) {
            weaponStorage.yoyosEntity.onReceiveLeftClick(player, itemStack);
            return;
        }

        // Create new yoyo entity
        Level level = player.level();
        // If create returns null, nothing happens: no snapshot, no cooldown and no spawn.
        YoyosEntity<?> proj = TESummonEntities.YOYOS_ENTITY.get().create(level);
        if (proj != null) {
            {
                // Store gear stack for stat calculations
                this.gearStack = itemStack.copy();

                // Set cooldown based on existTime: cooldown = existTime × 20 (seconds to ticks)
                float existTime = 2.0f + getGearAttackDamage(itemStack) * 0.1f;
                // The cast truncates: with gear damage 8 the time is 2.8 s, giving 56 ticks, and
                // 2.83 s would give 56.6, also 56.
                int cooldownTicks = (int) (existTime * 20);
                player.getCooldowns().addCooldown(itemStack.getItem(), cooldownTicks);

                // The entity is stored before it is added to the level, so any click that follows
                // goes to the forwarding branch.
                weaponStorage.yoyosEntity = proj;
                // Spawns at the player's mid-body height.
                proj.setPos(player.getX(), player.getY(0.5), player.getZ());
                proj.setOwnerUUID(player.getUUID());
                proj.setWeaponItem(itemStack);
                level.addFreshEntity(proj);
                // The summon Pre event is posted only after the entity is already in the level.
                AdapterUtils.postGameEvent(new SummonEvent.Pre(player, itemStack, TESummonEntities.YOYOS_ENTITY.get()));
            }
        }
    }

    @Override
    public void onLeftRelease(Player player, net.minecraft.world.item.ItemStack itemStack) {
        if (player.level().isClientSide) return;

        // A release with no live yoyo is ignored.
        WeaponStorage weaponStorage = player.getData(TEAttachments.WEAPON_STORAGE);
        if (weaponStorage.yoyosEntity != null && weaponStorage.yoyosEntity.isAlive()) {
            weaponStorage.yoyosEntity.onReceiveLeftRelease(player, itemStack);
        }
    }

    @Override
    public boolean canSwitchWithoutRelease(Player player, net.minecraft.world.item.ItemStack itemStack) {
        return false;
    }

    @Override
    public void onWhellScroll(Player player, net.minecraft.world.item.ItemStack itemStack, int scrollAmount) {
        if (player.level().isClientSide) return;

        WeaponStorage weaponStorage = player.getData(TEAttachments.WEAPON_STORAGE);
        if (weaponStorage.yoyosEntity != null && weaponStorage.yoyosEntity.isAlive()) {
            // The scroll amount is passed to the entity unchanged.
            weaponStorage.yoyosEntity.onReceiveWhellScroll(player, itemStack, scrollAmount);
        }
    }

    // ================== IProjectileModifier Implementation ==================

    @Override
    public void modifyProjectile(Level level, LivingEntity shooter, BaseProj<?> projectile) {
        // Reads the shooter's current main-hand item, not gearStack, so the damage tracks whatever
        // is held when the projectile is modified; a non-gear item gives 1.5 × 0.5 = 0.75.
        float damage = getGearAttackDamage(shooter.getMainHandItem());
        projectile.setDamage(damage * 0.5f);
    }

    // ================== Gear-Specific Methods ==================

    @Override
    public boolean hurtEnemy(net.minecraft.world.item.ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The result of super is ignored and true is always returned. Each hit costs one
        // durability through GearHelper, which goes through the gear's own damage rules.
        super.hurtEnemy(stack, target, attacker);
        GearHelper.attemptDamage(stack, 1, attacker, EquipmentSlot.MAINHAND);
        return true;
    }

    @Override
    public void postHurtEnemy(net.minecraft.world.item.ItemStack stack, LivingEntity target, LivingEntity attacker) {
        GearHelper.postHurtEnemy(stack, target, attacker);
    }
}
