// Stand-in for com.refinedmods.refinedstorage.common.content.Menus: only what this mod calls.
package com.refinedmods.refinedstorage.common.content;

public class Menus {
}
