package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.Utils.gear.RFGearHelper;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Heavy armour: a gear armour piece for the slot of its ArmorItem.Type. Its armour values come
 * from its parts (GearHelper adds them for the piece's slot); the armour material only names the
 * worn texture. The robe, Malignant Stronghold and Soul Hunter pieces are the same armour with
 * their own texture.
 */
public class RFGearArmorItem extends ArmorItem implements GearItem {

    private final Supplier<GearType> gearType;

    public RFGearArmorItem(Supplier<GearType> gearType, ArmorItem.Type type) {
        this(gearType, type, "heavy");
    }

    /**
     * The worn texture is reveriefoundry:textures/models/armor/&lt;textureName&gt;_layer_1.png (and
     * _layer_2 for the leggings).
     */
    protected RFGearArmorItem(Supplier<GearType> gearType, ArmorItem.Type type, String textureName) {
        super(material(textureName), type, GearHelper.getBaseItemProperties());
        this.gearType = gearType;
    }

    /**
     * Defence, toughness and knockback resistance are all zero here, since the piece's own
     * modifiers (getDefaultAttributeModifiers) take the place of the material's.
     */
    private static Holder<ArmorMaterial> material(String textureName) {
        return Holder.direct(new ArmorMaterial(Map.of(), 0, SoundEvents.ARMOR_EQUIP_GENERIC, () -> Ingredient.EMPTY,
                List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("reveriefoundry", textureName))),
                0.0F, 0.0F));
    }

    @Override public GearType getGearType() { return gearType.get(); }
    @Override public boolean isValidSlot(String slot) { return getEquipmentSlot().getName().equalsIgnoreCase(slot); }
    @Override public float getRepairModifier(ItemStack stack) { return getGearType().armorDurabilityMultiplier(); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
    }

    /**
     * The gear modifiers and, for the piece's own slot, the spell ones. Spell properties are
     * computed only for gear types with the SPELL property group (the robe, Malignant Stronghold
     * and Soul Hunter pieces), so heavy armour gets none.
     */
    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        GearHelper.addAttributeModifiers(stack, builder, true);
        RFGearHelper.addSpellAttributes(stack, builder, EquipmentSlotGroup.bySlot(getEquipmentSlot()));
        return builder.build();
    }

    /**
     * The armour durability property is per unit; each piece multiplies it by its gear type's
     * armour durability multiplier (14, 19, 18 and 16 for the heavy helmet, chestplate, leggings
     * and boots).
     */
    @Override
    public int getMaxDamage(ItemStack stack) {
        return Math.round(GearData.getProperties(stack).getNumber(getDurabilityStat()) * getGearType().armorDurabilityMultiplier());
    }

    @Override public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return GearHelper.getIsRepairable(toRepair, repair); }
    @Override public int getEnchantmentValue(ItemStack stack) { return GearHelper.getEnchantmentValue(stack); }
    @Override public boolean isEnchantable(ItemStack stack) { return true; }
    @Override public void setDamage(ItemStack stack, int damage) { GearHelper.setDamage(stack, damage, super::setDamage); }
    @Override public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) { return GearHelper.damageItem(stack, amount, entity, onBroken); }
    @Override public boolean isFoil(ItemStack stack) { return GearClientHelper.hasEffect(stack); }
    @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { GearHelper.inventoryTick(stack, level, entity, slot, selected); }
    @Override public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return GearClientHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged); }
    @Override public int getBarWidth(ItemStack stack) { return GearHelper.getBarWidth(stack); }
    @Override public int getBarColor(ItemStack stack) { return GearHelper.getBarColor(stack); }
}
