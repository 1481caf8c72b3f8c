package com.brisarix.reveriefoundry.client.gui.catalog;

import java.util.List;
import java.util.Map;

/**
 * Holds the catalog's per-material part data (material id to its PartData list). The cache is
 * dropped on every resource reload, since materials and traits may have changed.
 *
 * This class is called from the server's reload listener, dedicated servers included, so it must
 * not refer to any client-only class.
 */
public final class CatalogDataBuilder {
    /**
     * Null until the catalog builds it, and again after each invalidation.
     */
    private static volatile Map<String, List<PartData>> cachedData = null;

    private CatalogDataBuilder() {
    }

    public static void invalidateCache() {
        cachedData = null;
    }
}
