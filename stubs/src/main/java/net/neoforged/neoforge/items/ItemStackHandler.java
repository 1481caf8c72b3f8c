// Stand-in for net.neoforged.neoforge.items.ItemStackHandler: only what this mod calls.
package net.neoforged.neoforge.items;

public class ItemStackHandler {
}
