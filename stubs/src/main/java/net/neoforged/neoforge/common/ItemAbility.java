// Stand-in for net.neoforged.neoforge.common.ItemAbility: only what this mod calls.
package net.neoforged.neoforge.common;

public class ItemAbility {
}
