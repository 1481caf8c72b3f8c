// Stand-in for com.refinedmods.refinedstorage.api.resource.list.MutableResourceList: only what this mod calls.
package com.refinedmods.refinedstorage.api.resource.list;

public class MutableResourceList {
}
