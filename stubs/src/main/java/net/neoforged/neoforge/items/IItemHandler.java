// Stand-in for net.neoforged.neoforge.items.IItemHandler: only what this mod calls.
package net.neoforged.neoforge.items;

public class IItemHandler {
}
