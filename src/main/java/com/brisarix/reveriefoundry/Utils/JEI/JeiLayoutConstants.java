/*
 * Static layout values for the JEI pages, filled from the client config. Every field is a plain
 * mutable static that init() overwrites in one pass, and the static initializer runs that pass as
 * soon as the class loads. Each integer goes through read(), and the one boolean repeats the same
 * loaded-or-default test inline, so every field in a pass follows one rule. Callers read the
 * fields directly with no getter, so a config change reaches them only after init() runs again.
 */
package com.brisarix.reveriefoundry.Utils.JEI;

import com.brisarix.reveriefoundry.Config;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Layout numbers and colours of the JEI material and trait pages, read from the "jei_layout"
 * section of the client config. init() copies the config into these fields; until it runs (and
 * while the client config is not loaded) they hold the config's defaults.
 */
public final class JeiLayoutConstants {
    /**
     * Never instantiated; everything here is static.
     */
    private JeiLayoutConstants() {
    }

    // Icon
    public static int ICON_SIZE;
    public static int ICON_X;
    public static int ICON_Y;
    public static int TEXT_START_X;

    // Text
    public static int TOP_PADDING;
    public static int LINE_HEIGHT;
    public static int LINE_SPACING;
    public static int INDENT;
    public static int TITLE_HEIGHT;
    public static int SECTION_SPACING;
    public static int TEXT_MAX_WIDTH;

    // Scroll area
    public static int SCROLL_AREA_X;
    public static int SCROLL_AREA_Y;
    public static int SCROLL_AREA_WIDTH;
    public static int SCROLL_AREA_HEIGHT;

    // Slots
    public static int MATERIAL_AREA_START_X;
    public static int MATERIAL_AREA_START_Y;
    public static int SLOT_SIZE;
    public static int SLOTS_PER_ROW;

    // Limits
    public static int MAX_PARTS_PER_LINE;
    public static int MAX_TRAIT_LINE_WIDTH;
    public static int TOOLTIP_WIDTH;

    // Colours (ARGB)
    public static int TEXT_COLOR_GRAY;
    public static int TEXT_COLOR_PURPLE;
    public static int TEXT_COLOR_BLACK;
    public static int TEXT_COLOR_DARK_GRAY;
    public static int TEXT_COLOR_LABEL;
    public static int TEXT_COLOR_VALUE;
    public static int TEXT_COLOR_TITLE;
    public static int TEXT_COLOR_SUBTITLE;
    public static int TEXT_COLOR_PROP_NAME;

    // Row limits
    public static int MAX_MATERIAL_ROWS;
    public static int FIXED_MAX_ROWS;
    public static boolean ENABLE_DYNAMIC_ROW_CALCULATION;

    static {
        // Loading the class runs the first pass, so a field read before the explicit init() call
        // still gives config values or defaults, never Java's zero and false.
        init();
    }

    /**
     * Copies the current client config values into the fields. Called at client setup; calling it
     * again after the config changes picks up the new values.
     */
    public static void init() {
        // Read once into a local, so every line below draws from the same Client instance.
        Config.Client client = Config.CLIENT;

        ICON_SIZE = read(client.iconSize);
        ICON_X = read(client.iconX);
        ICON_Y = read(client.iconY);
        TEXT_START_X = read(client.textStartX);

        TOP_PADDING = read(client.topPadding);
        LINE_HEIGHT = read(client.lineHeight);
        LINE_SPACING = read(client.lineSpacing);
        INDENT = read(client.indent);
        TITLE_HEIGHT = read(client.titleHeight);
        SECTION_SPACING = read(client.sectionSpacing);
        TEXT_MAX_WIDTH = read(client.textMaxWidth);

        SCROLL_AREA_X = read(client.scrollAreaX);
        SCROLL_AREA_Y = read(client.scrollAreaY);
        SCROLL_AREA_WIDTH = read(client.scrollAreaWidth);
        SCROLL_AREA_HEIGHT = read(client.scrollAreaHeight);

        MATERIAL_AREA_START_X = read(client.materialAreaStartX);
        MATERIAL_AREA_START_Y = read(client.materialAreaStartY);
        SLOT_SIZE = read(client.slotSize);
        SLOTS_PER_ROW = read(client.slotsPerRow);

        MAX_PARTS_PER_LINE = read(client.maxPartsPerLine);
        MAX_TRAIT_LINE_WIDTH = read(client.maxTraitLineWidth);
        TOOLTIP_WIDTH = read(client.tooltipWidth);

        // Colour ints are copied as stored, alpha byte included; nothing here adds or forces an
        // alpha.
        TEXT_COLOR_GRAY = read(client.textColorGray);
        TEXT_COLOR_PURPLE = read(client.textColorPurple);
        TEXT_COLOR_BLACK = read(client.textColorBlack);
        TEXT_COLOR_DARK_GRAY = read(client.textColorDarkGray);
        TEXT_COLOR_LABEL = read(client.textColorLabel);
        TEXT_COLOR_VALUE = read(client.textColorValue);
        TEXT_COLOR_TITLE = read(client.textColorTitle);
        TEXT_COLOR_SUBTITLE = read(client.textColorSubtitle);
        TEXT_COLOR_PROP_NAME = read(client.textColorPropName);

        MAX_MATERIAL_ROWS = read(client.maxMaterialRows);
        FIXED_MAX_ROWS = read(client.fixedMaxRows);
        // Written inline because read() only takes an IntValue; the test and the fallback are the
        // same as there.
        ENABLE_DYNAMIC_ROW_CALCULATION = Config.CLIENT_SPEC.isLoaded()
                ? client.enableDynamicRowCalculation.get()
                : client.enableDynamicRowCalculation.getDefault();
    }

    /**
     * CLIENT_SPEC.isLoaded() is checked on each call, so a pass made before the config loads gives
     * every default, and a later pass gives the stored values.
     */
    private static int read(ModConfigSpec.IntValue value) {
        return Config.CLIENT_SPEC.isLoaded() ? value.get() : value.getDefault();
    }
}
