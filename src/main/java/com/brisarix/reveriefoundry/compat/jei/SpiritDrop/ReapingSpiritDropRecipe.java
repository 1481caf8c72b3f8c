/*
 * Holds one creature's spirit-drop data for display. It pairs a creature type and its primary type
 * name with a list of spirit drops and an optional extra item; the nested class holds one spirit
 * name and its amount. Values are set once in the constructor and only read after that.
 */
package com.brisarix.reveriefoundry.compat.jei.SpiritDrop;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

/**
 * 献祭灵魂掉落配方数据类
 * 用于 JEI 显示实体编号、名称、原型和收获的灵魂
 */
public class ReapingSpiritDropRecipe {

    private final EntityType<?> entityType;
    private final String primaryTypeName;
    private final List<SpiritDrop> spirits;
    private final ItemStack spiritItem;

    public ReapingSpiritDropRecipe(EntityType<?> entityType, String primaryTypeName, List<SpiritDrop> spirits, ItemStack spiritItem) {
        this.entityType = entityType;
        this.primaryTypeName = primaryTypeName;
        // The list is kept as passed in, so changes made later to the caller's list show up here.
        this.spirits = spirits;
        this.spiritItem = spiritItem;
    }

    public EntityType<?> getEntityType() {
        return entityType;
    }

    /**
     * The text is worked out at each call from the type's description, so it follows the current
     * language.
     */
    public String getEntityName() {
        return entityType.getDescription().getString();
    }

    public String getPrimaryTypeName() {
        return primaryTypeName;
    }

    public List<SpiritDrop> getSpirits() {
        return spirits;
    }

    public ItemStack getSpiritItem() {
        return spiritItem;
    }

    /**
     * 灵魂掉落数据
     */
    public static class SpiritDrop {
        /**
         * The spirit type's name as given, in any case; the count is kept uncapped here.
         */
        private final String spiritName;
        private final int count;

        public SpiritDrop(String spiritName, int count) {
            this.spiritName = spiritName;
            this.count = count;
        }

        public String getSpiritName() {
            return spiritName;
        }

        public int getCount() {
            return count;
        }
    }
}
