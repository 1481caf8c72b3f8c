// Stand-in for net.minecraft.network.syncher.EntityDataSerializers: only what this mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
}
