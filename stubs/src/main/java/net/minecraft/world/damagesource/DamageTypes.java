// Stand-in for Minecraft's DamageTypes: the keys of the vanilla damage types and their values.
package net.minecraft.world.damagesource;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Damage types are data: a registry of them is built per world from the data files. The vanilla
 * ones are listed here with their values so that whoever builds that registry can put them in
 * (what the vanilla data pack does in the game).
 */
public interface DamageTypes {
	ResourceKey<DamageType> IN_FIRE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("in_fire"));
	ResourceKey<DamageType> CAMPFIRE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("campfire"));
	ResourceKey<DamageType> LIGHTNING_BOLT = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("lightning_bolt"));
	ResourceKey<DamageType> ON_FIRE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("on_fire"));
	ResourceKey<DamageType> LAVA = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("lava"));
	ResourceKey<DamageType> HOT_FLOOR = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("hot_floor"));
	ResourceKey<DamageType> IN_WALL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("in_wall"));
	ResourceKey<DamageType> CRAMMING = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("cramming"));
	ResourceKey<DamageType> DROWN = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("drown"));
	ResourceKey<DamageType> STARVE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("starve"));
	ResourceKey<DamageType> CACTUS = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("cactus"));
	ResourceKey<DamageType> FALL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("fall"));
	ResourceKey<DamageType> FLY_INTO_WALL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("fly_into_wall"));
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("out_of_world"));
	ResourceKey<DamageType> GENERIC = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("generic"));
	ResourceKey<DamageType> MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("magic"));
	ResourceKey<DamageType> WITHER = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("wither"));
	ResourceKey<DamageType> DRAGON_BREATH = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("dragon_breath"));
	ResourceKey<DamageType> DRY_OUT = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("dry_out"));
	ResourceKey<DamageType> SWEET_BERRY_BUSH = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("sweet_berry_bush"));
	ResourceKey<DamageType> FREEZE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("freeze"));
	ResourceKey<DamageType> STALAGMITE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("stalagmite"));
	ResourceKey<DamageType> FALLING_BLOCK = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("falling_block"));
	ResourceKey<DamageType> FALLING_ANVIL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("falling_anvil"));
	ResourceKey<DamageType> FALLING_STALACTITE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("falling_stalactite"));
	ResourceKey<DamageType> STING = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("sting"));
	ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("mob_attack"));
	ResourceKey<DamageType> MOB_ATTACK_NO_AGGRO = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("mob_attack_no_aggro"));
	ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("player_attack"));
	ResourceKey<DamageType> ARROW = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("arrow"));
	ResourceKey<DamageType> TRIDENT = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("trident"));
	ResourceKey<DamageType> MOB_PROJECTILE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("mob_projectile"));
	ResourceKey<DamageType> SPIT = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("spit"));
	ResourceKey<DamageType> WIND_CHARGE = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("wind_charge"));
	ResourceKey<DamageType> FIREWORKS = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("fireworks"));
	ResourceKey<DamageType> FIREBALL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("fireball"));
	ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("unattributed_fireball"));
	ResourceKey<DamageType> WITHER_SKULL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("wither_skull"));
	ResourceKey<DamageType> THROWN = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("thrown"));
	ResourceKey<DamageType> INDIRECT_MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("indirect_magic"));
	ResourceKey<DamageType> THORNS = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("thorns"));
	ResourceKey<DamageType> EXPLOSION = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("explosion"));
	ResourceKey<DamageType> PLAYER_EXPLOSION = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("player_explosion"));
	ResourceKey<DamageType> SONIC_BOOM = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("sonic_boom"));
	ResourceKey<DamageType> BAD_RESPAWN_POINT = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("bad_respawn_point"));
	ResourceKey<DamageType> OUTSIDE_BORDER = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("outside_border"));
	ResourceKey<DamageType> GENERIC_KILL = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace("generic_kill"));

	/** Every vanilla damage type, in a stable order, keyed as above. */
	static Map<ResourceKey<DamageType>, DamageType> vanillaTypes() {
		// The game has no such method: it registers these values in a bootstrap step and then
		// reads each world's types from data packs, which may redefine them, whereas this map is
		// fixed in code.
		Map<ResourceKey<DamageType>, DamageType> types = new LinkedHashMap<>();
		types.put(IN_FIRE, new DamageType("inFire", 0.1F, DamageEffects.BURNING));
		types.put(CAMPFIRE, new DamageType("inFire", 0.1F, DamageEffects.BURNING));
		types.put(LIGHTNING_BOLT, new DamageType("lightningBolt", 0.1F));
		types.put(ON_FIRE, new DamageType("onFire", 0.0F, DamageEffects.BURNING));
		types.put(LAVA, new DamageType("lava", 0.1F, DamageEffects.BURNING));
		types.put(HOT_FLOOR, new DamageType("hotFloor", 0.1F, DamageEffects.BURNING));
		types.put(IN_WALL, new DamageType("inWall", 0.0F));
		types.put(CRAMMING, new DamageType("cramming", 0.0F));
		types.put(DROWN, new DamageType("drown", 0.0F, DamageEffects.DROWNING));
		types.put(STARVE, new DamageType("starve", 0.0F));
		types.put(CACTUS, new DamageType("cactus", 0.1F));
		types.put(FALL, new DamageType("fall", DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, 0.0F, DamageEffects.HURT, DeathMessageType.FALL_VARIANTS));
		types.put(FLY_INTO_WALL, new DamageType("flyIntoWall", 0.0F));
		types.put(FELL_OUT_OF_WORLD, new DamageType("outOfWorld", 0.0F));
		types.put(GENERIC, new DamageType("generic", 0.0F));
		types.put(MAGIC, new DamageType("magic", 0.0F));
		types.put(WITHER, new DamageType("wither", 0.0F));
		types.put(DRAGON_BREATH, new DamageType("dragonBreath", 0.0F));
		types.put(DRY_OUT, new DamageType("dryout", 0.1F));
		types.put(SWEET_BERRY_BUSH, new DamageType("sweetBerryBush", 0.1F, DamageEffects.POKING));
		types.put(FREEZE, new DamageType("freeze", 0.0F, DamageEffects.FREEZING));
		types.put(STALAGMITE, new DamageType("stalagmite", 0.0F));
		types.put(FALLING_BLOCK, new DamageType("fallingBlock", 0.1F));
		types.put(FALLING_ANVIL, new DamageType("anvil", 0.1F));
		types.put(FALLING_STALACTITE, new DamageType("fallingStalactite", 0.1F));
		types.put(STING, new DamageType("sting", 0.1F));
		types.put(MOB_ATTACK, new DamageType("mob", 0.1F));
		types.put(MOB_ATTACK_NO_AGGRO, new DamageType("mob", 0.1F));
		types.put(PLAYER_ATTACK, new DamageType("player", 0.1F));
		types.put(ARROW, new DamageType("arrow", 0.1F));
		types.put(TRIDENT, new DamageType("trident", 0.1F));
		types.put(MOB_PROJECTILE, new DamageType("mob", 0.1F));
		types.put(SPIT, new DamageType("mob", 0.1F));
		types.put(WIND_CHARGE, new DamageType("mob", 0.1F));
		types.put(FIREWORKS, new DamageType("fireworks", 0.1F));
		types.put(FIREBALL, new DamageType("fireball", 0.1F, DamageEffects.BURNING));
		types.put(UNATTRIBUTED_FIREBALL, new DamageType("onFire", 0.1F, DamageEffects.BURNING));
		types.put(WITHER_SKULL, new DamageType("witherSkull", 0.1F));
		types.put(THROWN, new DamageType("thrown", 0.1F));
		types.put(INDIRECT_MAGIC, new DamageType("indirectMagic", 0.0F));
		types.put(THORNS, new DamageType("thorns", 0.1F, DamageEffects.THORNS));
		types.put(EXPLOSION, new DamageType("explosion", DamageScaling.ALWAYS, 0.1F));
		types.put(PLAYER_EXPLOSION, new DamageType("explosion.player", DamageScaling.ALWAYS, 0.1F));
		types.put(SONIC_BOOM, new DamageType("sonic_boom", DamageScaling.ALWAYS, 0.0F));
		types.put(BAD_RESPAWN_POINT, new DamageType("badRespawnPoint", DamageScaling.ALWAYS, 0.1F, DamageEffects.HURT, DeathMessageType.INTENTIONAL_GAME_DESIGN));
		types.put(OUTSIDE_BORDER, new DamageType("outsideBorder", 0.0F));
		types.put(GENERIC_KILL, new DamageType("genericKill", 0.0F));
		return types;
	}
}
