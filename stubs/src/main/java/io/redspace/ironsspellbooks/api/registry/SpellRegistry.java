// Stand-in for Iron's Spellbooks' SpellRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.spells.ender.EchoingStrikesSpell;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The registry of all spells, this mod's and other mods', by id. */
public class SpellRegistry {
	public static final ResourceKey<Registry<AbstractSpell>> SPELL_REGISTRY_KEY = ResourceKey.createRegistryKey(IronsSpellbooks.id("spells"));
	/**
	 * This stub makes a bare MappedRegistry itself, whereas Iron's Spellbooks builds its spell
	 * registry with NeoForge's RegistryBuilder.
	 */
	public static final Registry<AbstractSpell> REGISTRY = new MappedRegistry<>(SPELL_REGISTRY_KEY);
	private static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(REGISTRY, IronsSpellbooks.MODID);

	public static void register(IEventBus eventBus) {
		SPELLS.register(eventBus);
	}

	public static final DeferredHolder<AbstractSpell, AbstractSpell> CHAIN_LIGHTNING_SPELL = basic("chain_lightning", SchoolRegistry.LIGHTNING, 5, 5, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> DEVOUR_SPELL = basic("devour", SchoolRegistry.BLOOD, 6, 6, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> ACID_ORB_SPELL = basic("acid_orb", SchoolRegistry.NATURE, 5, 4, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> RAY_OF_FROST_SPELL = basic("ray_of_frost", SchoolRegistry.ICE, 5, 8, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> FIRE_ARROW_SPELL = basic("fire_arrow", SchoolRegistry.FIRE, 5, 6, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> BLAZE_STORM_SPELL = basic("blaze_storm", SchoolRegistry.FIRE, 5, 2, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> SACRIFICE_SPELL = basic("sacrifice", SchoolRegistry.BLOOD, 5, 4, 2);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> LIGHTNING_LANCE_SPELL = basic("lightning_lance", SchoolRegistry.LIGHTNING, 5, 12, 2);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> RAISE_DEAD_SPELL = basic("raise_dead", SchoolRegistry.BLOOD, 6, 1, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> SCORCH_SPELL = basic("scorch", SchoolRegistry.FIRE, 5, 5, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> FIREBALL_SPELL = basic("fireball", SchoolRegistry.FIRE, 3, 8, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> FIREBOLT_SPELL = basic("firebolt", SchoolRegistry.FIRE, 10, 5, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> HEAT_SURGE_SPELL = basic("heat_surge", SchoolRegistry.FIRE, 5, 4, 1);
	public static final DeferredHolder<AbstractSpell, AbstractSpell> ECHOING_STRIKES_SPELL = SPELLS.register("echoing_strikes", EchoingStrikesSpell::new);

	/**
	 * Iron's Spellbooks gives each of these spells its own class with its own effect. Here they
	 * all share BasicSpell, whose cast only records itself in the caster's magic data.
	 */
	private static DeferredHolder<AbstractSpell, AbstractSpell> basic(String name, SchoolType school, int maxLevel, int basePower, int powerPerLevel) {
		return SPELLS.register(name, () -> new BasicSpell(IronsSpellbooks.id(name), school, maxLevel, basePower, powerPerLevel));
	}

	/** A spell whose cast is only the shared part: it has an id, a school, a level range and a power. */
	private static final class BasicSpell extends AbstractSpell {
		private final ResourceLocation id;
		private final SchoolType school;

		private BasicSpell(ResourceLocation id, SchoolType school, int maxLevel, int basePower, int powerPerLevel) {
			this.id = id;
			this.school = school;
			this.maxLevel = maxLevel;
			this.baseSpellPower = basePower;
			this.spellPowerPerLevel = powerPerLevel;
		}

		@Override
		public ResourceLocation getSpellResource() {
			return id;
		}

		@Override
		public SchoolType getSchoolType() {
			return school;
		}
	}
}
