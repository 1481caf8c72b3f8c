// Stand-in for Alshanex's Familiars' End Mayhem effect: only what this mod calls.
package net.alshanex.alshanex_familiars.effects;

import io.redspace.ironsspellbooks.data.IronsDataStorage;
import io.redspace.ironsspellbooks.effect.MagicMobEffect;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalData;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalEntity;
import io.redspace.ironsspellbooks.registries.EntityRegistry;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** End Mayhem: the bearer opens portals around itself. Each portal is recorded in the spell data storage. */
public class EndMayhemEffect extends MagicMobEffect {
	public EndMayhemEffect() {
		super(MobEffectCategory.BENEFICIAL, 0x6A0DAD);
	}

	/** Opens a portal at the spot, facing the given way, owned by the entity; null if none could be made. */
	@Nullable
	public PortalEntity setupPortalEntity(Level level, PortalData portalData, LivingEntity owner, Vec3 spawnPos, float rotationY, float rotationX) {
		PortalEntity portal = EntityRegistry.PORTAL.get().create(level);
		if (portal == null) {
			return null;
		}
		portal.moveTo(spawnPos.x, spawnPos.y, spawnPos.z, rotationY, rotationX);
		portal.setPortalData(portalData);
		portal.setOwnerUUID(owner.getUUID());
		IronsDataStorage.INSTANCE.putPortal(portal.getUUID(), portalData);
		level.addFreshEntity(portal);
		return portal;
	}
}
