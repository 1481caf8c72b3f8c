// Stand-in for Iron's Spellbooks' AttributeRegistry: only what this mod calls.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.IronsSpellbooks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.minecraft.world.entity.EntityType;

@EventBusSubscriber(modid = "irons_spellbooks")
public class AttributeRegistry {
	private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, IronsSpellbooks.MODID);

	public static void register(IEventBus eventBus) {
		ATTRIBUTES.register(eventBus);
	}

	/** A multiplier on spell power: 1 is unchanged. */
	public static final DeferredHolder<Attribute, Attribute> SPELL_POWER = ATTRIBUTES.register("spell_power",
			() -> new RangedAttribute("attribute.irons_spellbooks.spell_power", 1.0D, 0.0D, 10.0D).setSyncable(true));
	/** A multiplier on resistance to spells: 1 is unchanged. */
	public static final DeferredHolder<Attribute, Attribute> SPELL_RESIST = ATTRIBUTES.register("spell_resist",
			() -> new RangedAttribute("attribute.irons_spellbooks.spell_resist", 1.0D, 0.0D, 10.0D).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MANA_REGEN = ATTRIBUTES.register("mana_regen",
			() -> new RangedAttribute("attribute.irons_spellbooks.mana_regen", 1.0D, 0.0D, 100.0D).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MAX_MANA = ATTRIBUTES.register("max_mana",
			() -> new RangedAttribute("attribute.irons_spellbooks.max_mana", 100.0D, 0.0D, 1000000.0D).setSyncable(true));

	/** Players carry these attributes. */
	@SubscribeEvent
	public static void addToPlayers(EntityAttributeModificationEvent event) {
		// Only players get these attributes in this stub, unlike Iron's Spellbooks, which adds its
		// attributes to every entity type the event lists. Here other mobs lack spell power, so
		// AbstractSpell.getEntityPowerMultiplier gives them 1.
		event.add(EntityType.PLAYER, SPELL_POWER);
		event.add(EntityType.PLAYER, SPELL_RESIST);
		event.add(EntityType.PLAYER, MANA_REGEN);
		event.add(EntityType.PLAYER, MAX_MANA);
	}
}
