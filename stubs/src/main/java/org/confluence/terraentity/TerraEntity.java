// Stand-in for the main mod class of the mod "terra_entity": binds its registers to the mod bus it is given.
package org.confluence.terraentity;

import org.confluence.terraentity.init.TEAttributes;
import org.confluence.terraentity.init.TEAttachments;
import org.confluence.terraentity.init.item.TESummonItems;
import org.confluence.terraentity.init.entity.TEMonsterEntities;
import org.confluence.terraentity.init.entity.TEProjectileEntities;
import org.confluence.terraentity.init.entity.TESummonEntities;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("terra_entity")
public class TerraEntity {
	public TerraEntity(IEventBus modBus) {
		TEAttributes.register(modBus);
		TEAttachments.register(modBus);
		TESummonItems.register(modBus);
		TEProjectileEntities.register(modBus);
		TESummonEntities.register(modBus);
		TEMonsterEntities.register(modBus);
	}
}
