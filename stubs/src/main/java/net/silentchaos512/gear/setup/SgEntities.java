// Stand-in for Silent Gear's entity types: the projectiles of gear bows and tridents.
package net.silentchaos512.gear.setup;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.entity.projectile.GearArrowEntity;
import net.silentchaos512.gear.entity.projectile.GearTridentProjectile;

public final class SgEntities {
	/**
	 * The entity type is only wrapped here, never added to the game's entity registry, whereas
	 * Silent Gear registers it.
	 */
	public static final RegisteredEntry<EntityType<GearArrowEntity>> GEAR_ARROW = new RegisteredEntry<>(SilentGear.getId("gear_arrow"),
			EntityType.Builder.<GearArrowEntity>of(GearArrowEntity::new, MobCategory.MISC).sized(0.5f, 0.5f).build("gear_arrow"));
	public static final RegisteredEntry<EntityType<GearTridentProjectile>> GEAR_TRIDENT = new RegisteredEntry<>(SilentGear.getId("gear_trident"),
			EntityType.Builder.<GearTridentProjectile>of(GearTridentProjectile::new, MobCategory.MISC).sized(0.5f, 0.5f).build("gear_trident"));

	private SgEntities() {
	}
}
