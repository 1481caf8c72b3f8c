/*
 * Lists armor texture styles and maps each one to two armor layer textures. It also offers a
 * case-insensitive string lookup, a Codec for data and a StreamCodec for network sync.
 */
package com.brisarix.reveriefoundry.api;

import com.brisarix.reveriefoundry.ReverieFoundry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import javax.annotation.Nullable;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public enum RFTextureType {
    DEFAULT("default"),
    SPELL("spell"),
    MALIGNANT("malignant");


    private final String name;
    private final ResourceLocation armorTexture1;
    private final ResourceLocation armorTexture2;

    RFTextureType(String name) {
        this.name = name;
        // For SPELL this gives textures/models/armor/main_layer_spell_1.png here and the _2 path
        // below, both built through ReverieFoundry.getId.
        armorTexture1 = ReverieFoundry.getId("textures/models/armor/main_layer_" + name + "_1.png");
        armorTexture2 = ReverieFoundry.getId("textures/models/armor/main_layer_" + name + "_2.png");
    }

    public ResourceLocation getArmorTexture(boolean innerModel) {
        return innerModel ? armorTexture2 : armorTexture1;
    }

    @Nullable
    public static RFTextureType fromString(String name) {
        for (RFTextureType type : values()) {
            // Matches either the lower-case name or the constant name, ignoring case, so "spell",
            // "SPELL" and "Spell" all give SPELL; an unknown string gives null.
            if (name.equalsIgnoreCase(type.name) || name.equalsIgnoreCase(type.name())) {
                return type;
            }
        }
        return null;
    }

    /**
     * Encodes with the constant name, such as "MALIGNANT", and decodes through fromString, so both
     * spellings round-trip; an unknown string becomes a DataResult error.
     */
    public static final Codec<RFTextureType> CODEC = Codec.STRING.comapFlatMap(
            str -> {
                RFTextureType type = RFTextureType.fromString(str);
                return type != null ? DataResult.success(type) : DataResult.error(() -> "Unknown texture type: " + str);
            },
            Enum::name
    );

    /**
     * writeEnum sends the ordinal, so both sides must declare the constants in the same order.
     */
    public static final StreamCodec<FriendlyByteBuf, RFTextureType> STREAM_CODEC = StreamCodec.of(
            (buf, val) -> buf.writeEnum(val),
            buf -> buf.readEnum(RFTextureType.class)
    );

}
