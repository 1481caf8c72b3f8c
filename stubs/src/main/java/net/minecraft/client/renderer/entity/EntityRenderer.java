// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer: only what this mod calls.
package net.minecraft.client.renderer.entity;

public class EntityRenderer<T> {
}
