// Stand-in for net.minecraft.client.renderer.entity.ItemRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
