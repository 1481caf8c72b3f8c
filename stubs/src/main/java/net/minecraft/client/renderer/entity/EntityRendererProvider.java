// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider: only what this mod calls.
package net.minecraft.client.renderer.entity;

public class EntityRendererProvider {
}
