/*
 * Three weapon damage categories, each serialized by its lowercase name, so CODEC reads and writes
 * them as "slash", "pierce" and "strike" in data files.
 */
package com.brisarix.reveriefoundry.data;

import com.mojang.serialization.Codec;

import net.minecraft.util.StringRepresentable;

public enum DamageCategory implements StringRepresentable {
    SLASH("slash"),
    PIERCE("pierce"),
    STRIKE("strike");

    public static final Codec<DamageCategory> CODEC = StringRepresentable.fromEnum(DamageCategory::values);
    private final String name;

    DamageCategory(String name) {
        this.name = name;
    }

    @Override
    public String getSerializedName() {
        return name;
    }

}
