/*
 * Collects translation keys for text labels in JEI displays, all under the jei.silentgear
 * namespace, so callers can refer to each key by a constant instead of repeating the string. The
 * keys are only identifiers, and the text shown comes from whatever language file maps them.
 */
package com.brisarix.reveriefoundry.Utils.JEI;

public final class LocalizationKeys {
    /**
     * Private so the holder is never instantiated; it exists only for its static constants.
     */
    private LocalizationKeys() {
    }

    /**
     * These first three keys sit directly under jei.silentgear, while every other key except the
     * prefix below is under jei.silentgear.label.
     */
    public static final String JEI_MATERIALS = "jei.silentgear.materials";
    public static final String JEI_MATERIAL_TRAITS = "jei.silentgear.material_traits";
    public static final String JEI_TRAITS = "jei.silentgear.traits";
    public static final String ID = "jei.silentgear.label.id";
    public static final String SOURCE = "jei.silentgear.label.source";
    public static final String INHERITS_FROM = "jei.silentgear.label.inherits_from";
    public static final String CATEGORIES = "jei.silentgear.label.categories";
    public static final String ALLOWED_PARTS = "jei.silentgear.label.allowed_parts";
    public static final String TRAITS = "jei.silentgear.label.traits";
    public static final String MAX_LEVEL = "jei.silentgear.label.max_level";
    public static final String DESCRIPTION = "jei.silentgear.label.description";
    public static final String NO_INFO = "jei.silentgear.label.no_info";
    public static final String NO_TRAITS = "jei.silentgear.label.no_traits";
    public static final String NO_DESCRIPTION = "jei.silentgear.label.no_description";
    public static final String TYPE = "jei.silentgear.label.type";
    public static final String TYPE_SIMPLE = "jei.silentgear.label.type.simple";
    public static final String TYPE_COMPOUND = "jei.silentgear.label.type.compound";
    public static final String PROPERTIES = "jei.silentgear.label.properties";
    public static final String NO_PROPERTIES = "jei.silentgear.label.no_properties";
    public static final String UNKNOWN = "jei.silentgear.label.unknown";
    public static final String PARENT = "jei.silentgear.label.parent";
    /**
     * Unlike the others this is a prefix ending in a dot, meant to be completed with a suffix
     * rather than looked up on its own.
     */
    public static final String PROPERTY_PREFIX = "jei.silentgear.property.";
}
