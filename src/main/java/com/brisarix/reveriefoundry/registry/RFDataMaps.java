/*
 * Declares two NeoForge data map types and registers both when the data map registration event
 * fires. One attaches a DamageCategory to items, the other a DamageResistance to entity types.
 * Values come from data files, decoded with each record's codec.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.ReverieFoundry;
import com.brisarix.reveriefoundry.data.DamageCategory;
import com.brisarix.reveriefoundry.data.DamageResistance;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.datamaps.DataMapType;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

/*
 * 使用 Data Map API 创建自定义数据 Map：
 * 物品的武器伤害种类与实体类型的伤害抗性
 */
@EventBusSubscriber(modid = "reveriefoundry")
public class RFDataMaps {

    // 1. 定义类型：Data Map Type 定义了数据的类型和注册表
    public static final DataMapType<Item, DamageCategory> WEAPON_DAMAGE_TYPE = DataMapType.builder(
            ReverieFoundry.getId("weapon_damage_type"), // ID
            Registries.ITEM, // 注册表
            DamageCategory.CODEC // Codec
    ).build();
    /**
     * Keyed on the entity type registry, so a resistance is set per entity type, not per entity
     * instance.
     */
    public static final DataMapType<EntityType<?>, DamageResistance> DAMAGE_RESISTANCE = DataMapType.builder(
            ReverieFoundry.getId("damage_resistance"), // ID
            Registries.ENTITY_TYPE, // 注册表
            DamageResistance.CODEC // Codec
    ).build();

    // 2. 注册类型
    @SubscribeEvent
    public static void register(RegisterDataMapTypesEvent event) {
        // The built types are only declarations until they are handed to this event.
        event.register(WEAPON_DAMAGE_TYPE);
        event.register(DAMAGE_RESISTANCE);
    }
}
