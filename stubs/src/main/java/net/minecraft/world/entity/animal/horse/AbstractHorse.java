// Stand-in for net.minecraft.world.entity.animal.horse.AbstractHorse: only what this mod calls.
package net.minecraft.world.entity.animal.horse;

public class AbstractHorse {
}
