// Stand-in for com.sammy.malum.registry.common.item.MalumDataComponents: only what this mod calls.
package com.sammy.malum.registry.common.item;

public class MalumDataComponents {
}
