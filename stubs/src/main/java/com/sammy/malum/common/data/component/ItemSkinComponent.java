// Stand-in for com.sammy.malum.common.data.component.ItemSkinComponent: only what this mod calls.
package com.sammy.malum.common.data.component;

public class ItemSkinComponent {
}
