// Stand-in for de.maxhenkel.gravestone.entity.GhostPlayerEntity: only what this mod calls.
package de.maxhenkel.gravestone.entity;

public class GhostPlayerEntity {
}
