// Stand-in for the storage mod's ResourceKey: only what this mod calls. Something that can be
// stored in a network (an item kind here), compared by value.
package com.refinedmods.refinedstorage.api.resource;

public interface ResourceKey {
}
