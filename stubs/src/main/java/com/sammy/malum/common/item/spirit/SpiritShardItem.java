// Stand-in for com.sammy.malum.common.item.spirit.SpiritShardItem: only what this mod calls.
package com.sammy.malum.common.item.spirit;

public class SpiritShardItem {
}
