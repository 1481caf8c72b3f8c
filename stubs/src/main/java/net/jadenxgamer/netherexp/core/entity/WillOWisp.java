// Stand-in for net.jadenxgamer.netherexp.core.entity.WillOWisp: only what this mod calls.
package net.jadenxgamer.netherexp.core.entity;

public class WillOWisp {
}
