package com.brisarix.reveriefoundry.item.gear;

import java.util.function.Supplier;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.block.Block;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.item.gear.GearPickaxeItem;

/**
 * Weight of worlds: an axe-like gear weapon. It is the right tool for the blocks an axe mines;
 * its stats come from its parts.
 */
public class RFGearWeightOfWorldsItem extends GearPickaxeItem implements GearWeapon {

    public RFGearWeightOfWorldsItem(Supplier<GearType> gearType) {
        super(gearType);
    }

    @Override
    public TagKey<Block> getToolBlockSet(GearPropertiesData properties) {
        return BlockTags.MINEABLE_WITH_AXE;
    }

    @Override
    public boolean isValidSlot(String slot) {
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }
}
