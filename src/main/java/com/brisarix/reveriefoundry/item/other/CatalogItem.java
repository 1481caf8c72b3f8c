package com.brisarix.reveriefoundry.item.other;

import net.minecraft.world.item.Item;

/**
 * Silent Gear Catalog. It serves as the icon of the mod's creative tab and has no behaviour of its
 * own.
 */
public class CatalogItem extends Item {

    public CatalogItem(Item.Properties properties) {
        super(properties);
    }
}
