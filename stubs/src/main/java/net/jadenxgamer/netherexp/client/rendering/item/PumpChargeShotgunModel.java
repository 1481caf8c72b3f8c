// Stand-in for net.jadenxgamer.netherexp.client.rendering.item.PumpChargeShotgunModel: only what this mod calls.
package net.jadenxgamer.netherexp.client.rendering.item;

public class PumpChargeShotgunModel {
}
