package com.brisarix.reveriefoundry.item.gear;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.item.gear.GearBowItem;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * Seeking bow: a gear bow, drawn by RFItemRenderer (its pull comes from
 * RFGearCursedBowItem.getPullingAmount). Its stats come from its parts.
 */
public class RFGearSeekingBowItem extends GearBowItem implements GearWeapon {

    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );

    /**
     * A gear bow sets up its own item properties, so the ones RFItems passes (one per stack, fire
     * resistant) are not used.
     */
    public RFGearSeekingBowItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType);
    }

    @Override
    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }
}
