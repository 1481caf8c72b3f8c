/*
 * Adds Reverie Foundry lines to Silent Gear's client-side gear tooltips after the original code
 * has built them. After the properties section is written, a collapsed trait list (more than three
 * traits, Shift not held, tooltip not advanced) has its trait header line rewritten into a trait
 * count and a Shift hint. After the full tooltip is built, Starcharged charge data is appended,
 * followed by the forge level. Holding Shift adds each level's bonuses and the summed multipliers.
 * The two injections share no state beyond the constant numeral table and the two static helpers
 * at the end.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.client;

import com.brisarix.reveriefoundry.core.ForgeLevelManager;
import com.brisarix.reveriefoundry.core.StarchargedManager;
import com.brisarix.reveriefoundry.core.data.StarchargedChargeData;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.property.TraitListPropertyValue;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.client.util.GearTooltipFlag;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;
import net.silentchaos512.gear.util.TextUtil;
import net.silentchaos512.lib.util.Color;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(GearClientHelper.class)
public class GearClientHelperMixin {

    /**
     * Index 0 is empty so that a charge level can index the array directly: level 2 gives "II".
     */
    @Unique
    private static final String[] ROMAN_NUMERALS = {"", "I", "II", "III"};

    /**
     * Runs when addPropertiesInfo returns, so the trait lines it wrote are already in the list and
     * can be rewritten in place; remap = false makes Mixin use the method name as written.
     */
    @Inject(
            method = "addPropertiesInfo",
            at = @At("RETURN"),
            remap = false
    )
    private static void onAddPropertiesInfoReturn(
            ItemStack stack, List<Component> tooltip, GearTooltipFlag flag, GearItem item, CallbackInfo ci) {

        GearPropertiesData gearProperties = GearData.getProperties(stack);
        // A stack with no trait property falls back to the empty list value, so the count below is
        // 0 and the method returns early.
        TraitListPropertyValue value = gearProperties.getOrDefault(GearProperties.TRAITS.get(), TraitListPropertyValue.empty());
        List<?> traits = value.value();
        int traitCount = traits != null ? traits.size() : 0;

        boolean isShiftDown = Screen.hasShiftDown();
        // An advanced tooltip or a held Shift keeps the full list even when there are many traits;
        // three or fewer traits always count as full.
        boolean shouldShowFull = traitCount <= 3 || isShiftDown || flag.isAdvanced();

        // Only the collapsed case gets past this check: with more than three traits and neither
        // Shift nor the advanced flag, control falls through to the rewrite; every other case
        // returns here.
        if (!shouldShowFull && traitCount > 3) {
        } else {
            return;
        }

        for (int i = 0; i < tooltip.size(); i++) {
            Component comp = tooltip.get(i);
            // Formatting codes are stripped first so that the marker test below sees plain text
            // rather than colour codes.
            String text = ChatFormatting.stripFormatting(comp.getString());

            // The first line containing either literal marker is taken to be the trait header;
            // only that one line is replaced, because of the break below.
            if (text != null && (text.contains("Trait") || text.contains("特性"))) {
                // Builds "<prefix>：<count><suffix>" in gold around a grey separator; with 5 traits
                // the middle part reads "5".
                MutableComponent countText = TextUtil.withColor(
                        Component.translatable("property.reveriefoundry.traits.prefix"),
                        Color.GOLD
                ).append(Component.literal("：").withStyle(ChatFormatting.GRAY))
                        .append(TextUtil.withColor(Component.literal(String.valueOf(traitCount)), Color.GOLD))
                        .append(TextUtil.withColor(Component.translatable("property.reveriefoundry.traits.suffix"), Color.GOLD));

                MutableComponent hint = Component.literal(" ").append(Component.translatable("property.reveriefoundry.traits.shift_hint").withStyle(ChatFormatting.GRAY));
                tooltip.set(i, countText.append(hint));
                break;
            }
        }
    }

    /**
     * The full descriptor pins the four-argument addInformation overload; the injection runs at
     * its return, so everything added here lands at the end of the tooltip.
     */
    @Inject(
            method = "addInformation(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/item/Item$TooltipContext;Ljava/util/List;Lnet/silentchaos512/gear/client/util/GearTooltipFlag;)V",
            at = @At("RETURN"),
            remap = false
    )
    private static void onAddInformation(
            ItemStack stack, Item.TooltipContext context, List<Component> tooltip, GearTooltipFlag flag, CallbackInfo ci) {

        // Non-gear stacks get neither the charge line nor the forge lines.
        if (!GearHelper.isGear(stack)) {
            return;
        }
        if (StarchargedManager.hasChargeData(stack)) {
            StarchargedChargeData chargeData = StarchargedManager.getChargeData(stack);
            // Charge data that is present but empty adds nothing, and the forge section is still
            // considered.
            if (!chargeData.isEmpty()) {
                float current = chargeData.currentCharge();
                float max = chargeData.maxCharge();
                float ratio = chargeData.getChargeRatio();
                int level = chargeData.level();

                // Levels outside 1..3 show no numeral, leaving just the leading space after the
                // label.
                String levelStr = (level >= 1 && level <= 3) ? ROMAN_NUMERALS[level] : "";
                // Example: current 120.4, max 300 and ratio 0.4013 render as "120 / 300 (40%)";
                // %.0f rounds rather than truncates.
                Component chargeText = Component.translatable("tooltip.reveriefoundry.starcharged")
                        .withStyle(ChatFormatting.AQUA)
                        .append(Component.literal(" " + levelStr).withStyle(ChatFormatting.GOLD))
                        .append(Component.literal(": "))
                        .append(Component.literal(String.format("%.0f / %.0f", current, max))
                                .withStyle(ChatFormatting.WHITE))
                        .append(Component.literal(" (" + String.format("%.0f", ratio * 100) + "%)")
                                .withStyle(ChatFormatting.GRAY));

                // The blank line separates the charge block from the lines above it.
                tooltip.add(Component.empty());
                tooltip.add(chargeText);
            }
        }
        int forgeLevel = ForgeLevelManager.getForgeLevel(stack);
        // A forge level of 0 or less ends here, so a stack can show its charge without any forge
        // lines.
        if (forgeLevel <= 0) {
            return;
        }

        String romanNumeral = ForgeLevelManager.getRomanNumeral(forgeLevel);

        tooltip.add(Component.translatable("tooltip.reveriefoundry.forge_level", romanNumeral)
                .withStyle(ChatFormatting.GOLD));

        Map<Integer, Map<String, Float>> allBonuses = ForgeLevelManager.getAllBonuses(stack);


        // Shift is read live on each tooltip build; without it only the single hint line below is
        // added.
        if (Screen.hasShiftDown()) {
            tooltip.add(Component.translatable("tooltip.reveriefoundry.forge_details")
                    .withStyle(ChatFormatting.GRAY));

            for (int level = 1; level <= forgeLevel; level++) {
                // Bonuses are looked up by level from 1 up to the current forge level. A level
                // with no map, or with an empty one, is skipped along with its title line.
                Map<String, Float> levelBonuses = allBonuses.get(level);
                if (levelBonuses == null || levelBonuses.isEmpty()) continue;

                tooltip.add(Component.translatable("tooltip.reveriefoundry.forge_level_title",
                        ForgeLevelManager.getRomanNumeral(level))
                        .withStyle(ChatFormatting.DARK_GRAY));

                for (Map.Entry<String, Float> entry : levelBonuses.entrySet()) {
                    String propertyKey = entry.getKey();
                    float bonus = entry.getValue();
                    // The fraction becomes a rounded percent: 0.125 gives Math.round(12.5) = 13,
                    // shown as "+13%". A bonus under 0.005 in size rounds to 0 and is still
                    // listed, in red, as "0%".
                    int percent = Math.round(bonus * 100);

                    boolean isPositive = percent > 0;
                    ChatFormatting boxColor = isPositive ? ChatFormatting.GREEN : ChatFormatting.RED;

                    Component propertyText = getPropertyDisplayName(propertyKey);

                    // Keys without a display name are skipped silently.
                    if (propertyText != null) {
                        MutableComponent line = Component.literal("  ")
                                .append(Component.literal("■").withStyle(boxColor))
                                .append(Component.literal(" "))
                                .append(propertyText)
                                .append(Component.literal(" "))
                                .append(Component.literal(formatPercent(percent))
                                        .withStyle(isPositive ? ChatFormatting.GREEN : ChatFormatting.RED));

                        tooltip.add(line);
                    }
                }
            }

            tooltip.add(Component.translatable("tooltip.reveriefoundry.forge_total")
                    .withStyle(ChatFormatting.DARK_GRAY));

            // The fixed key list sets both which totals can appear and their order. Each entry has
            // a matching name in getPropertyDisplayName, so adding a key here also needs a branch
            // there.
            String[] allProps = {
                    	"attack_damage", "attack_speed", "magic_damage", "attack_reach",
                    	"armor", "armor_toughness", "magic_armor", "knockback_resistance",
                    	"harvest_speed", "block_reach",
                    	"ranged_damage", "draw_speed", "projectile_speed", "projectile_accuracy",
                    	"durability", "armor_durability", "repair_efficiency",
                    	"enchantment_value",
                    	"spell_power", "max_mana", "mana_regen", "spell_resist", "healing_multiplier"
            };

            for (String prop : allProps) {
                float total = ForgeLevelManager.getTotalMultiplier(stack, prop);
                // The total is a multiplier around 1: 1.15 gives +15% and 0.9 gives -10%.
                int percent = Math.round((total - 1.0f) * 100);

                // Totals that round to no change are left out entirely, unlike the per-level lines
                // above.
                if (percent != 0) {
                    boolean isPositive = percent > 0;
                    Component propName = getPropertyDisplayName(prop);

                    if (propName != null) {
                        ChatFormatting prefixColor = isPositive ? ChatFormatting.GREEN : ChatFormatting.RED;

                        MutableComponent line = Component.literal("  ")
                                .append(Component.literal("■").withStyle(prefixColor))
                                .append(Component.literal(" "))
                                .append(propName)
                                .append(Component.literal(" "))
                                .append(Component.literal(formatPercent(percent))
                                        .withStyle(isPositive ? ChatFormatting.GREEN : ChatFormatting.RED));

                        tooltip.add(line);
                    }
                }
            }
        } else {
            tooltip.add(Component.translatable("tooltip.reveriefoundry.forge_hold_shift_for_details")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
    }

    @Unique
    private static String formatPercent(int percent) {
        // Only positive values get an explicit sign, because negatives already carry "-"; zero
        // prints as "0%".
        return (percent > 0 ? "+" : "") + percent + "%";
    }

    /**
     * Maps each of the 23 known bonus keys to a translation key of the form
     * tooltip.reveriefoundry.forge_<key>. Any other key returns null, and callers treat that as
     * "do not show this line".
     */
    @Unique
    private static Component getPropertyDisplayName(String propertyKey) {
        if (propertyKey.equals("attack_damage")) return Component.translatable("tooltip.reveriefoundry.forge_attack_damage");
        if (propertyKey.equals("attack_speed")) return Component.translatable("tooltip.reveriefoundry.forge_attack_speed");
        if (propertyKey.equals("attack_reach")) return Component.translatable("tooltip.reveriefoundry.forge_attack_reach");
        if (propertyKey.equals("magic_damage")) return Component.translatable("tooltip.reveriefoundry.forge_magic_damage");
        if (propertyKey.equals("armor")) return Component.translatable("tooltip.reveriefoundry.forge_armor");
        if (propertyKey.equals("armor_toughness")) return Component.translatable("tooltip.reveriefoundry.forge_armor_toughness");
        if (propertyKey.equals("magic_armor")) return Component.translatable("tooltip.reveriefoundry.forge_magic_armor");
        if (propertyKey.equals("knockback_resistance")) return Component.translatable("tooltip.reveriefoundry.forge_knockback_resistance");
        if (propertyKey.equals("harvest_speed")) return Component.translatable("tooltip.reveriefoundry.forge_harvest_speed");
        if (propertyKey.equals("block_reach")) return Component.translatable("tooltip.reveriefoundry.forge_block_reach");
        if (propertyKey.equals("ranged_damage")) return Component.translatable("tooltip.reveriefoundry.forge_ranged_damage");
        if (propertyKey.equals("draw_speed")) return Component.translatable("tooltip.reveriefoundry.forge_draw_speed");
        if (propertyKey.equals("projectile_speed")) return Component.translatable("tooltip.reveriefoundry.forge_projectile_speed");
        if (propertyKey.equals("projectile_accuracy")) return Component.translatable("tooltip.reveriefoundry.forge_projectile_accuracy");
        if (propertyKey.equals("durability")) return Component.translatable("tooltip.reveriefoundry.forge_durability");
        if (propertyKey.equals("armor_durability")) return Component.translatable("tooltip.reveriefoundry.forge_armor_durability");
        if (propertyKey.equals("repair_efficiency")) return Component.translatable("tooltip.reveriefoundry.forge_repair_efficiency");
        if (propertyKey.equals("enchantment_value")) return Component.translatable("tooltip.reveriefoundry.forge_enchantment_value");
        if (propertyKey.equals("spell_power")) return Component.translatable("tooltip.reveriefoundry.forge_spell_power");
        if (propertyKey.equals("max_mana")) return Component.translatable("tooltip.reveriefoundry.forge_max_mana");
        if (propertyKey.equals("mana_regen")) return Component.translatable("tooltip.reveriefoundry.forge_mana_regen");
        if (propertyKey.equals("spell_resist")) return Component.translatable("tooltip.reveriefoundry.forge_spell_resist");
        if (propertyKey.equals("healing_multiplier")) return Component.translatable("tooltip.reveriefoundry.forge_healing_multiplier");
        return null;
    }
}
