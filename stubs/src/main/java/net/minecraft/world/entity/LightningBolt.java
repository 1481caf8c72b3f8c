// Stand-in for net.minecraft.world.entity.LightningBolt: only what this mod calls.
package net.minecraft.world.entity;

public class LightningBolt {
}
