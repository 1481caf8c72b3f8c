// Stand-in for com.refinedmods.refinedstorage.common.support.resource.ItemResource: only what this mod calls.
package com.refinedmods.refinedstorage.common.support.resource;

public class ItemResource {
}
