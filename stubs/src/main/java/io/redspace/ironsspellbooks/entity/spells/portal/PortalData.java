// Stand-in for Iron's Spellbooks' PortalData: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells.portal;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Where a portal leads, and how long it stays open. */
public class PortalData {
	public final ResourceKey<Level> destinationLevel;
	public final Vec3 destination;
	public final int ticksToLive;

	public PortalData(ResourceKey<Level> destinationLevel, Vec3 destination, int ticksToLive) {
		this.destinationLevel = destinationLevel;
		this.destination = destination;
		this.ticksToLive = ticksToLive;
	}
}
