// Stand-in for the main mod class of the mod "malum": binds its registers to the mod bus it is given, and its handlers on the game bus.
package com.sammy.malum;

import com.sammy.malum.registry.common.MalumAttributes;
import com.sammy.malum.registry.common.MalumMobEffects;
import com.sammy.malum.registry.common.MalumSoundEvents;
import com.sammy.malum.registry.common.MalumAttachmentTypes;
import com.sammy.malum.registry.common.item.MalumItems;
import com.sammy.malum.registry.common.item.MalumDataComponents;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import com.sammy.malum.common.effect.rite.aura.StoneWardEffect;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@Mod("malum")
public class MalumMod {
	public MalumMod(IEventBus modBus) {
		MalumAttributes.register(modBus);
		MalumMobEffects.register(modBus);
		MalumSoundEvents.register(modBus);
		MalumAttachmentTypes.register(modBus);
		MalumItems.register(modBus);
		MalumDataComponents.register(modBus);
		NeoForge.EVENT_BUS.addListener(LivingDamageEvent.Pre.class, StoneWardEffect::reduceDamage);
	}
}
