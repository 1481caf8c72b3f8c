/*
 * Immutable view data for one gear part in a catalog: its type names, attribute values keyed by
 * string, and its trait entries.
 */
package com.brisarix.reveriefoundry.client.gui.catalog;

import java.util.List;
import java.util.Map;

public record PartData(String partType,
                       String partTypeDisplayName,
                       Map<String, AttributeValue> attributeValues,
                       List<TraitData> traits) {

    public record TraitData(String id, String name, int level, List<String> descriptions) {
    }

    public record AttributeValue(double average, double add, double multiplyBase, double multiplyTotal, double max, String displayText) {
        public static final AttributeValue EMPTY = new AttributeValue(0, 0, 0, 0, 0, "");

        public boolean isEmpty() {
            // displayText is not checked, so a value that has only text still counts as empty.
            return average == 0 && add == 0 && multiplyBase == 0 && multiplyTotal == 0 && max == 0;
        }

        public double flat() {
            return average + add + max;
        }

        public double multiplier() {
            return (1 + multiplyBase) * (1 + multiplyTotal);
        }

        /**
         * Example: average 2, add 1, max 0, multiplyBase 0.5 and multiplyTotal 0.2 give flat 3,
         * multiplier 1.5 × 1.2 = 1.8 and effective 5.4.
         */
        public double effective() {
            return flat() * multiplier();
        }
    }
}
