// Stand-in for Minecraft's DamageSources: the damage sources a level hands out, by damage type.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Looks each damage type up in the level's damage type registry (so that registry must hold the
 * vanilla types, see {@link DamageTypes#vanillaTypes()}).
 */
public class DamageSources {
	private final Registry<DamageType> damageTypes;

	public DamageSources(RegistryAccess registryAccess) {
		this.damageTypes = registryAccess.registryOrThrow(Registries.DAMAGE_TYPE);
	}

	public DamageSource source(ResourceKey<DamageType> key) {
		return new DamageSource(this.damageTypes.getHolderOrThrow(key));
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity entity) {
		return new DamageSource(this.damageTypes.getHolderOrThrow(key), entity);
	}

	public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		return new DamageSource(this.damageTypes.getHolderOrThrow(key), directEntity, causingEntity);
	}

	/**
	 * Each call here builds a new DamageSource, while the game's DamageSources builds entity-free
	 * sources such as inFire once and returns that same object on every call.
	 */
	public DamageSource inFire() {
		return this.source(DamageTypes.IN_FIRE);
	}

	public DamageSource lightningBolt() {
		return this.source(DamageTypes.LIGHTNING_BOLT);
	}

	public DamageSource onFire() {
		return this.source(DamageTypes.ON_FIRE);
	}

	public DamageSource lava() {
		return this.source(DamageTypes.LAVA);
	}

	public DamageSource inWall() {
		return this.source(DamageTypes.IN_WALL);
	}

	public DamageSource drown() {
		return this.source(DamageTypes.DROWN);
	}

	public DamageSource starve() {
		return this.source(DamageTypes.STARVE);
	}

	public DamageSource cactus() {
		return this.source(DamageTypes.CACTUS);
	}

	public DamageSource fall() {
		return this.source(DamageTypes.FALL);
	}

	public DamageSource fellOutOfWorld() {
		return this.source(DamageTypes.FELL_OUT_OF_WORLD);
	}

	public DamageSource generic() {
		return this.source(DamageTypes.GENERIC);
	}

	public DamageSource magic() {
		return this.source(DamageTypes.MAGIC);
	}

	public DamageSource wither() {
		return this.source(DamageTypes.WITHER);
	}

	public DamageSource dragonBreath() {
		return this.source(DamageTypes.DRAGON_BREATH);
	}

	public DamageSource freeze() {
		return this.source(DamageTypes.FREEZE);
	}

	public DamageSource sting(LivingEntity entity) {
		return this.source(DamageTypes.STING, entity);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return this.source(DamageTypes.MOB_ATTACK, mob);
	}

	public DamageSource noAggroMobAttack(LivingEntity mob) {
		return this.source(DamageTypes.MOB_ATTACK_NO_AGGRO, mob);
	}

	public DamageSource playerAttack(Player player) {
		return this.source(DamageTypes.PLAYER_ATTACK, player);
	}

	public DamageSource arrow(Entity arrow, @Nullable Entity owner) {
		return this.source(DamageTypes.ARROW, arrow, owner);
	}

	public DamageSource trident(Entity trident, @Nullable Entity owner) {
		return this.source(DamageTypes.TRIDENT, trident, owner);
	}

	public DamageSource mobProjectile(Entity projectile, @Nullable LivingEntity owner) {
		return this.source(DamageTypes.MOB_PROJECTILE, projectile, owner);
	}

	public DamageSource thrown(Entity projectile, @Nullable Entity owner) {
		return this.source(DamageTypes.THROWN, projectile, owner);
	}

	public DamageSource indirectMagic(Entity directEntity, @Nullable Entity causingEntity) {
		return this.source(DamageTypes.INDIRECT_MAGIC, directEntity, causingEntity);
	}

	public DamageSource thorns(Entity entity) {
		return this.source(DamageTypes.THORNS, entity);
	}

	public DamageSource explosion(@Nullable Entity directEntity, @Nullable Entity causingEntity) {
		return this.source(causingEntity != null && directEntity != null ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, directEntity, causingEntity);
	}

	public DamageSource sonicBoom(Entity entity) {
		return this.source(DamageTypes.SONIC_BOOM, entity);
	}

	public DamageSource badRespawnPointExplosion(Vec3 position) {
		return new DamageSource(this.damageTypes.getHolderOrThrow(DamageTypes.BAD_RESPAWN_POINT), position);
	}

	public DamageSource outOfBorder() {
		return this.source(DamageTypes.OUTSIDE_BORDER);
	}

	public DamageSource genericKill() {
		return this.source(DamageTypes.GENERIC_KILL);
	}
}
