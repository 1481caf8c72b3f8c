/*
 * Replaces four private methods of Silent Gear's material book screen with full overwrites. The
 * home section lists the book titles, then clickable entries that open a searchable list, lists
 * sorted by name or ID, and one filtered list per numeric gear property. Each click handler builds
 * the next screen with the current book screen as its parent, then hands the screen switch to the
 * client's executor. Because these are overwrites, any other mod that changes the same methods
 * will conflict.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.client;

import com.brisarix.reveriefoundry.client.gui.book.SearchableMaterialListScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyValue;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.client.gui.book.MaterialBookScreen;
import net.silentchaos512.gear.client.gui.book.MaterialListBookScreen;
import net.silentchaos512.gear.client.gui.book.page.SectionBuilder;
import net.silentchaos512.gear.client.gui.book.page.element.ClickableLabelPageElement;
import net.silentchaos512.gear.client.gui.book.page.element.LabelPageElement;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@OnlyIn(Dist.CLIENT)
@Mixin(MaterialBookScreen.class)
public abstract class MaterialBookScreenMixin {

    @Overwrite(remap = false)
    private SectionBuilder homeSection() {
        SectionBuilder builder = new SectionBuilder();
        // The 40-unit gap and the 1.25 and 0.7 scales set the title layout; the page break puts
        // the menu entries on the next page.
        builder.addEmpty(40);
        builder.add(new LabelPageElement(Component.translatable("gui.silentgear.material_book.title"), 1.25f, LabelPageElement.Alignment.LEFT));
        builder.addEmptyLines(1);
        builder.add(new LabelPageElement(Component.translatable("gui.silentgear.material_book.title2"), 0.7f, LabelPageElement.Alignment.LEFT));
        builder.addEmptyLines(1);
        builder.addPageBreak();

        builder.addLabel(Component.literal("• ").append(Component.translatable("gui.silentgear.material_book.allMaterials")));

        MutableComponent searchTitle = Component.literal("  ◦ ").append(Component.translatable("gui.silentgear.material_book.search_by_name"));
        builder.add(new ClickableLabelPageElement(searchTitle, btn -> {
            // The mixin instance is the real MaterialBookScreen at runtime, which is why the
            // double cast through Object is needed to pass it as the parent.
            SearchableMaterialListScreen searchScreen = new SearchableMaterialListScreen((MaterialBookScreen)(Object)this, Component.translatable("gui.silentgear.material_book.search_by_name"));
            Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(searchScreen));
        }));
        MutableComponent byNameTitle = Component.literal("  ◦ ").append(Component.translatable("gui.silentgear.material_book.byName"));
        builder.add(new ClickableLabelPageElement(byNameTitle, btn -> this.onPressAllMaterialsByName()));

        MutableComponent byIdTitle = Component.literal("  ◦ ").append(Component.translatable("gui.silentgear.material_book.byId"));
        builder.add(new ClickableLabelPageElement(byIdTitle, btn -> this.onPressAllMaterialsById()));

        builder.addLabel(Component.literal("• ").append(Component.translatable("gui.silentgear.material_book.byProperty")));

        // Only numeric properties get an entry, in the registry's iteration order; properties of
        // any other kind are left out of the menu.
        for (GearProperty<?, ? extends GearPropertyValue<?>> prop : SgRegistries.GEAR_PROPERTY) {
            if (prop instanceof NumberProperty numberProp) {
                MutableComponent title = Component.literal("  ◦ ").append(prop.getDisplayName());

                // numberProp is cast to the Float-valued form that the by-property handler and its
                // comparator expect.
                builder.add(new ClickableLabelPageElement(title, btn -> this.onPressAllMaterialsByProperty((GearProperty<Float, NumberPropertyValue>) numberProp)));
            }
        }

        return builder;
    }

    @Overwrite(remap = false)
    private void onPressAllMaterialsByName() {
        List<Material> list = SgRegistries.MATERIAL.getValues(true);
        MutableComponent newScreenTitle = Component.translatable("gui.silentgear.material_book.allMaterials.byName");
        // Both "all materials" handlers pass the registry's material list unchanged and differ
        // only in their title and sort comparator.
        MaterialListBookScreen newScreen = new MaterialListBookScreen((MaterialBookScreen)(Object)this, newScreenTitle, list, MaterialListBookScreen.MATERIAL_SORT_BY_DISPLAY_NAME);
        Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(newScreen));
    }

    @Overwrite(remap = false)
    private void onPressAllMaterialsById() {
        List<Material> list = SgRegistries.MATERIAL.getValues(true);
        MutableComponent newScreenTitle = Component.translatable("gui.silentgear.material_book.allMaterials.byId");
        MaterialListBookScreen newScreen = new MaterialListBookScreen((MaterialBookScreen)(Object)this, newScreenTitle, list, MaterialListBookScreen.MATERIAL_SORT_BY_ID);
        Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(newScreen));
    }

    @Overwrite(remap = false)
    private void onPressAllMaterialsByProperty(GearProperty<Float, NumberPropertyValue> property) {
        // The values are copied into a new ArrayList, so removeIf filters only this screen's list.
        ArrayList<Material> list = new ArrayList<>(SgRegistries.MATERIAL.getValues(true));
        list.removeIf(mat -> {
            // Each material is rated as a fresh instance of itself in the main part slot, for all
            // gear types. Values at or below 1.0E-4, including zero and negatives, are dropped;
            // for example, 0.00005 is removed and 0.5 is kept.
            float value = mat.getProperty(MaterialInstance.of(mat), PartTypes.MAIN, PropertyKey.of(property, GearTypes.ALL.get()));
            return value <= 1.0E-4f;
        });

        MutableComponent newScreenTitle = Component.translatable(
            "gui.silentgear.material_book.materialsByProperty", new Object[] { property.getDisplayName() });
        MaterialListBookScreen newScreen = new MaterialListBookScreen((MaterialBookScreen)(Object)this, newScreenTitle, list,
                                                                      MaterialListBookScreen.compareByProperty(property));
        Minecraft.getInstance().execute(() -> Minecraft.getInstance().setScreen(newScreen));
    }
}
