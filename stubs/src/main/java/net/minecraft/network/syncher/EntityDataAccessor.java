// Stand-in for net.minecraft.network.syncher.EntityDataAccessor: only what this mod calls.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
