// Stand-in for com.sammy.malum.registry.common.item.MalumItems: only what this mod calls.
package com.sammy.malum.registry.common.item;

public class MalumItems {
}
