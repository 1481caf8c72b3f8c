/*
 * Holds one float per damage category, decoded from an object in which the slash, pierce and
 * strike fields are all required; get returns the value for a given DamageCategory.
 */
package com.brisarix.reveriefoundry.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record DamageResistance(float slash, float pierce, float strike) {
    public static final Codec<DamageResistance> CODEC = RecordCodecBuilder.create(
            inst -> inst.group(
                    Codec.FLOAT.fieldOf("slash").forGetter(DamageResistance::slash),
                    Codec.FLOAT.fieldOf("pierce").forGetter(DamageResistance::pierce),
                    Codec.FLOAT.fieldOf("strike").forGetter(DamageResistance::strike)
            ).apply(inst, DamageResistance::new)
    );

    /**
     * Entry with every category at 1.0, for entities that have no configured values.
     */
    public static final DamageResistance DEFAULT = new DamageResistance(1.0f, 1.0f, 1.0f);

    /**
     * The switch names every enum constant, so adding a category needs a new case here as well as
     * a new record component.
     */
    public float get(DamageCategory category) {
        return switch (category) {
            case SLASH -> slash;
            case PIERCE -> pierce;
            case STRIKE -> strike;
        };
    }
}
