// Stand-in for net.jadenxgamer.netherexp.client.rendering.entity.PelletRenderer: only what this mod calls.
package net.jadenxgamer.netherexp.client.rendering.entity;

public class PelletRenderer<T> {
}
