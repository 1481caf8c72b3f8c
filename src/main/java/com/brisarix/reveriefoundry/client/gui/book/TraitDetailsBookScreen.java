package com.brisarix.reveriefoundry.client.gui.book;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.api.traits.ITraitCondition;
import net.silentchaos512.gear.api.traits.TraitEffect;
import net.silentchaos512.gear.client.gui.book.AbstractMaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.gear.trait.Trait;
import net.silentchaos512.gear.gear.trait.condition.AndTraitCondition;
import net.silentchaos512.gear.setup.SgRegistries;

public class TraitDetailsBookScreen extends AbstractMaterialBookScreen {

    public TraitDetailsBookScreen(@Nullable Screen previousScreen, Trait trait) {
        super(previousScreen, createScreenTitle(trait));
        this.setPages(traitSection(trait));
    }

    /**
     * Static because the title must exist before the super call; copy() gives a mutable component,
     * so styling does not touch the trait's own name.
     */
    private static Component createScreenTitle(Trait trait){
        return trait.getDisplayName(0).copy().withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD);
    }

    private SectionBuilder traitSection(Trait trait) {
        SectionBuilder builder = new SectionBuilder();
        
        // The key under which the trait is stored, shown as its id.
        ResourceLocation traitId = SgRegistries.TRAIT.getKey(trait);

        // 标题
        builder.addLabel(
            trait.getDisplayName(0).copy().withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD), 
            1.0f, 
            LabelPageElement.Alignment.LEFT
        );
        builder.addEmptyLines(1);

        // ID 
        builder.addLabel(
            Component.translatable("gui.reveriefoundry.trait_book.id", traitId.toString())
                .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.BOLD),
            0.7f, 
            LabelPageElement.Alignment.LEFT
        );
        builder.addEmptyLines(1);

        // Level
        builder.addLabel(
            Component.translatable("gui.reveriefoundry.trait_book.max_level", trait.getMaxLevel())
                .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.BOLD),
            0.7f,
            LabelPageElement.Alignment.LEFT
        );
        builder.addEmptyLines(1);

        // 描述部分（如果有）
        Component desc = trait.getDescription(0);
        // Tested on the rendered string, so a description that resolves to empty text leaves out
        // the whole group, heading included.
        if (!desc.getString().isEmpty()) {
            builder.addLabel(
                Component.translatable("gui.reveriefoundry.trait_book.description")
                    .withStyle(ChatFormatting.DARK_BLUE, ChatFormatting.BOLD, ChatFormatting.UNDERLINE),
                0.8f,
                LabelPageElement.Alignment.LEFT
            );
            builder.addLabel(
                desc.copy().withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD),
                0.7f,
                LabelPageElement.Alignment.LEFT
            );
            builder.addEmptyLines(1);
        }

        // 触发条件（如果有）
        if (!trait.getConditions().isEmpty()) {
            // All conditions are folded into one AndTraitCondition so their combined display text
            // is shown as a single line, indented by two spaces.
            AndTraitCondition condition = new AndTraitCondition(trait.getConditions().toArray(new ITraitCondition[0]));
            builder.addLabel(
                Component.translatable("gui.reveriefoundry.trait_book.condition")
                    .withStyle(ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD, ChatFormatting.UNDERLINE),
                0.8f,
                LabelPageElement.Alignment.LEFT
            );
            builder.addLabel(
                Component.literal("  ")
                    .append(condition.getDisplayText().copy().withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD)),
                0.7f,
                LabelPageElement.Alignment.LEFT
            );
            builder.addEmptyLines(1);
        }

        // 效果部分
        if (!trait.getEffects().isEmpty()) {
            builder.addLabel(
                Component.translatable("gui.reveriefoundry.trait_book.effects")
                    .withStyle(ChatFormatting.DARK_GREEN, ChatFormatting.BOLD, ChatFormatting.UNDERLINE),
                0.8f,
                LabelPageElement.Alignment.LEFT
            );
            
            // Each line comes from the effect type's wiki description, so two effects of the same
            // type give identical lines.
            for (TraitEffect effect : trait.getEffects()) {
                String effectDesc = effect.type().getWikiDescription();
                builder.addLabel(
                    Component.literal("  ✦ " + effectDesc).withStyle(ChatFormatting.BLACK, ChatFormatting.BOLD),
                    0.7f,
                    LabelPageElement.Alignment.LEFT
                );
            }
            builder.addEmptyLines(1);
        }

        // 额外 Wiki 行（如果有）
        if (!trait.getExtraWikiLines().isEmpty()) {
            builder.addLabel(
                Component.translatable("gui.reveriefoundry.trait_book.extra_info")
                    .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD, ChatFormatting.UNDERLINE),
                0.8f,
                LabelPageElement.Alignment.LEFT
            );
            
            // These lines are literal strings, shown as written without translation.
            for (String line : trait.getExtraWikiLines()) {
                builder.addLabel(
                    Component.literal("  ℹ " + line).withStyle(ChatFormatting.DARK_GRAY),
                    0.6f,
                    LabelPageElement.Alignment.LEFT
                );
            }
        }

        return builder;
    }
}
