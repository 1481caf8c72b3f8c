// Stand-in for net.jadenxgamer.netherexp.core.item.PumpChargeShotgunItem: only what this mod calls.
package net.jadenxgamer.netherexp.core.item;

public class PumpChargeShotgunItem {
}
