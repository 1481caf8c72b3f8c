/*
 * Builds a whip weapon whose damage, speed, reach and mark damage come from the gear properties on
 * the stack, with fixed defaults for stacks that are not gear. The private stat getters feed both
 * the tooltip and the main-hand attribute modifiers, while durability, repair, enchanting, item
 * damage and ticking go to the gear helpers. Main-hand use turns the player's current attack speed
 * into a clamped cooldown, which both locks the item and sets how long the spawned whip projectile
 * lives.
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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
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

import org.confluence.terraentity.entity.proj.WhipEntity;
import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.init.entity.TEProjectileEntities;
import org.confluence.terraentity.item.BaseWhipItem;
import org.confluence.terraentity.utils.TEUtils;
import org.jetbrains.annotations.Nullable;

public class RFGearWhipItem extends BaseWhipItem implements GearWeapon {
    /**
     * Prints at most two decimals and drops trailing zeros, so 1.6355 shows as 1.64 and 5.0 shows
     * as 5.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");
    /**
     * Memoized, so the main and rod part types are looked up on the first call rather than at
     * class load, and later calls return the same immutable list.
     */
    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );

    /**
     * Held as a supplier and resolved on each getGearType call, so the gear type need not exist
     * when the constructor runs.
     */
    private final Supplier<GearType> gearType;
    /**
     * Cooldown in seconds at an attack speed of exactly 1, where the reduction factor in
     * calculateCooldown equals 1.
     */
    private static final double BASE_COOLDOWN = 3.5;
    /**
     * The clamp bounds are in seconds; at 20 ticks per second they allow 10 to 100 ticks.
     */
    private static final double MIN_COOLDOWN = 0.5;
    private static final double MAX_COOLDOWN = 5.0;

    public RFGearWhipItem(Supplier<GearType> gearType) {
        // The 500 durability given here is not what the bar uses, because getMaxDamage reads the
        // durability stat from the stack's gear properties instead.
        super(new Item.Properties()
                        .stacksTo(1)
                        .fireResistant()
                        .durability(500),
                4,
                1.0f,
                1.6f,
                5,
                0.5f
        );
        this.gearType = gearType;
    }

    @Override public GearType getGearType() { return gearType.get(); }
    @Override public Collection<PartType> getRequiredParts() { return REQUIRED_PARTS.get(); }
    @Override public boolean isValidSlot(String slot) { return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot); }
    @Override public float getRepairModifier(ItemStack stack) { return getGearType().armorDurabilityMultiplier(); }

    @OnlyIn(Dist.CLIENT)
    public ItemColor getItemColors() {
        // Tint layer 0 takes the blended colour of the main part and layer 1 takes the rod's; any
        // other layer gets opaque white, which leaves its texture untinted.
        return (stack, tintIndex) -> switch (tintIndex) {
            case 0 -> GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.MAIN.get());
            case 1 -> GearColorUtils.getBlendedColorForPartInGear(stack, PartTypes.ROD.get());
            default -> 0xFFFFFFFF;
        };
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        float gearDamage = getGearAttackDamage(stack);
        float gearSpeed = getGearAttackSpeed(stack);
        float gearRange = getGearRange(stack);

        // Rebuilds the attack speed that the ATTACK_SPEED modifier below gives on a base of 4.0
        // with no other modifiers, so gearSpeed 0.2 gives 4 × 1.2 = 4.8. The cooldown applied on
        // use reads the player's live attribute, so it can differ from this figure.
        double baseAttackSpeed = 4.0 * (1.0F + gearSpeed);
        // Continuing the example, 3.5 / (0.3 × 4.8 + 0.7) = 3.5 / 2.14, which is about 1.64
        // seconds.
        double cooldown = calculateCooldown(baseAttackSpeed);

        tooltip.add(Component.translatable("item.reveriefoundry.whip.desc").withStyle(ChatFormatting.LIGHT_PURPLE));
        tooltip.add(Component.translatable("tooltip.reveriefoundry.whip.damage", DECIMAL_FORMAT.format(gearDamage)).withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable("tooltip.reveriefoundry.whip.speed", DECIMAL_FORMAT.format(gearSpeed)).withStyle(ChatFormatting.GREEN));
        tooltip.add(Component.translatable("tooltip.reveriefoundry.whip.cooldown", DECIMAL_FORMAT.format(cooldown)).withStyle(ChatFormatting.GOLD));
        tooltip.add(Component.translatable("tooltip.reveriefoundry.whip.range", DECIMAL_FORMAT.format(gearRange)).withStyle(ChatFormatting.GREEN));
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        float gearDamage = getGearAttackDamage(stack);
        float gearSpeed = getGearAttackSpeed(stack);
        float gearRange = getGearRange(stack);
        float gearMarkDamage = getGearMarkDamage(stack);
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        GearHelper.addAttributeModifiers(stack, builder, false);
        // The gear helper's modifiers are added first. Each whip modifier has a fixed id and
        // applies only in the main hand, and damage goes to summon damage as a flat addition.
        builder.add(TEAttributes.SUMMON_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "whip_damage"), gearDamage, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        // ADD_MULTIPLIED_BASE scales the base by the value, so a speed of 0.2 adds 20% of the base
        // attack speed.
        builder.add(Attributes.ATTACK_SPEED, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "whip_speed"), gearSpeed, AttributeModifier.Operation.ADD_MULTIPLIED_BASE), EquipmentSlotGroup.MAINHAND);
        // ADD_VALUE adds the value directly. A range of 5.0 therefore adds 5 to the base
        // whip range, and getGearRange never goes below 3.
        builder.add(TEAttributes.WHIP_RANGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "whip_range"), gearRange, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        // Mark damage comes from the charging-value property, and non-gear stacks add 0.
        builder.add(TEAttributes.MARK_DAMAGE, new AttributeModifier(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "whip_mark_damage"), gearMarkDamage, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.MAINHAND);
        return builder.build();
    }

    @Override public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return GearHelper.getIsRepairable(toRepair, repair); }
    @Override public int getEnchantmentValue(ItemStack stack) { return GearHelper.getEnchantmentValue(stack); }
    @Override public boolean isEnchantable(ItemStack stack) { return true; }
    @Override public void setDamage(ItemStack stack, int damage) { GearHelper.setDamage(stack, damage, super::setDamage); }
    /**
     * Max durability is the durability stat read from the stack's gear properties as an int.
     */
    @Override public int getMaxDamage(ItemStack stack) { return GearData.getProperties(stack).getNumberInt(getDurabilityStat()); }
    @Override public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) { return GearHelper.damageItem(stack, amount, entity, onBroken); }
    @Override public boolean isFoil(ItemStack stack) { return GearClientHelper.hasEffect(stack); }
    @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { GearHelper.inventoryTick(stack, level, entity, slot, selected); }
    @Override public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return GearClientHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged); }
    @Override public int getBarWidth(ItemStack stack) { return GearHelper.getBarWidth(stack); }
    @Override public int getBarColor(ItemStack stack) { return GearHelper.getBarColor(stack); }

    /**
     * Returns false for creative players, so swinging it in creative does not attack blocks.
     */
    @Override public boolean canAttackBlock(BlockState state, Level level, BlockPos pos, Player player) { return !player.isCreative(); }

    private float getGearAttackDamage(ItemStack stack) {
        // Empty or non-gear stacks skip the property lookup and get the same 4.0 that a missing
        // property would give.
        if (!stack.isEmpty() && GearHelper.isGear(stack)) {
            return GearData.getProperties(stack).getNumber(GearProperties.ATTACK_DAMAGE, 4.0F);
        }
        return 4.0F;
    }

    private float getGearAttackSpeed(ItemStack stack) {
        if (!stack.isEmpty() && GearHelper.isGear(stack)) {
            return GearData.getProperties(stack).getNumber(GearProperties.ATTACK_SPEED, 0.2F);
        }
        return 0.2F;
    }

    private float getGearRange(ItemStack stack) {
        if (!stack.isEmpty() && GearHelper.isGear(stack)) {
            float reach = GearData.getProperties(stack).getNumber(GearProperties.ATTACK_REACH, 5.0F);
            // Reach below 3 is raised to 3, so 2.5 becomes 3.0 while 6.0 passes through unchanged.
            return Math.max(3.0F, reach);
        }
        return 5.0F;
    }

    private float getGearMarkDamage(ItemStack stack) {
        if (!stack.isEmpty() && GearHelper.isGear(stack)) {
            // A gear stack without the charging value gets 0.5, but a non-gear stack gets 0.
            return GearData.getProperties(stack).getNumber(GearProperties.CHARGING_VALUE, 0.5F);
        }
        return 0.0F;
    }

    private double calculateCooldown(double attackSpeed) {
        // The factor is 1 at speed 1 and shrinks as speed grows: speed 4 gives 1 / 1.9, so 3.5 ×
        // 0.526 is about 1.84 seconds.
        double reduction = 1.0 / (0.3 * attackSpeed + 0.7);
        // Results stay within 0.5 to 5 seconds; speed 0 lands exactly on 5.0 (3.5 / 0.7), and
        // speeds of 21 or more hit the 0.5 floor.
        return Math.min(MAX_COOLDOWN, Math.max(MIN_COOLDOWN, BASE_COOLDOWN * reduction));
    }

    private int getWhipCooldownTicks(Player player) {
        // Uses the player's current attack speed, which includes this item's main-hand modifier
        // and any others, rather than the tooltip's estimate.
        double playerAttackSpeed = player.getAttribute(Attributes.ATTACK_SPEED).getValue();
        double cooldownSeconds = calculateCooldown(playerAttackSpeed);
        // Seconds become ticks at 20 per second with rounding, so 1.6355 seconds gives 32.71 and
        // rounds to 33 ticks.
        return (int) Math.round(cooldownSeconds * 20.0);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);

        // Off-hand use reports success but sets no cooldown, spawns nothing and does not swing.
        if (usedHand == InteractionHand.OFF_HAND) {
            return InteractionResultHolder.success(stack);
        }

        if (!level.isClientSide) {
            // The same tick count becomes the whip entity's lifetime, so the whip lasts exactly as
            // long as the item stays locked.
            int cooldownTicks = getWhipCooldownTicks(player);
            player.getCooldowns().addCooldown(this, cooldownTicks);

            WhipEntity whipEntity = TEProjectileEntities.WHIP_PROJECTILE.get().create(level);
            // If create returns null, the cooldown is still applied but no whip appears.
            if (whipEntity != null) {
                whipEntity.setWeapon(stack);
                whipEntity.setExistTick(cooldownTicks);
                whipEntity.setOwner(player);
                // Spawns at half the player's bounding-box height, shifted by the offset from
                // TEUtils.getPlayerHandPos.
                whipEntity.setPos(player.position()
                        .add(0D, player.getBbHeight() * 0.5F, 0D)
                        .add(TEUtils.getPlayerHandPos(player))
                );
                // Launched along the player's pitch and yaw with no added pitch, speed 0.05 and
                // zero inaccuracy.
                whipEntity.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 0.05F, 0.0F);
                // Copies the hit cooldown inherited from the base whip item onto the entity.
                whipEntity.hitCooldown = hitCooldown;
                level.addFreshEntity(whipEntity);
            }
        } else {
            // The client stores the click tick and a cooldown computed from its own attribute
            // value in the inherited clickTime and cooldownTime fields.
            clickTime = player.tickCount;
            cooldownTime = getWhipCooldownTicks(player);
        }

        // Both sides reach the swing, so the arm animation runs on the client and on the server.
        player.swing(usedHand);
        return InteractionResultHolder.success(stack);
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Defers to the base whip item, while postHurtEnemy below hands the follow-up to the gear
        // helper.
        return super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        GearHelper.postHurtEnemy(stack, target, attacker);
    }
}
