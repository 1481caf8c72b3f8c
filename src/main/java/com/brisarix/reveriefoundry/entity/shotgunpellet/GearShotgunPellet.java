/*
 * A shotgun pellet carrying its own damage value. The spawning constructor sets type, position,
 * owner and damage, and getDamage overrides the inherited value with the stored one.
 */
package com.brisarix.reveriefoundry.entity.shotgunpellet;

import com.brisarix.reveriefoundry.registry.RFEntityRegistry;

import net.jadenxgamer.netherexp.core.entity.ShotgunPellet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GearShotgunPellet extends ShotgunPellet {

    private float damage = 1.0F;

    public GearShotgunPellet(EntityType<? extends ShotgunPellet> entityType, Level level) {
        super(entityType, level);
    }

    public GearShotgunPellet(double x, double y, double z, Level level, Entity owner,
            float damage) {
        // Uses the registered gear pellet type, so pellets spawned here are this entity type.
        super(RFEntityRegistry.GEAR_SHOTGUN_PELLET.get(), level);
        this.setPos(x, y, z);
        this.setOwner(owner);
        this.damage = damage;
    }

    @Override
    protected float getDamage() {
        return this.damage;
    }
}
