// Stand-in for net.jadenxgamer.netherexp.core.entity.PhasmoPellet: only what this mod calls.
package net.jadenxgamer.netherexp.core.entity;

public class PhasmoPellet {
}
