// Stand-in for net.neoforged.neoforge.common.ItemAbilities: only what this mod calls.
package net.neoforged.neoforge.common;

public class ItemAbilities {
}
