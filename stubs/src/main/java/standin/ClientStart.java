// Stand-in for the client half of NeoForge's start: the other mods' model layers, then the client
// registration events, fired on every mod bus before client setup.
package standin;

import com.sammy.malum.client.model.MalignantStrongholdArmorModel;
import com.sammy.malum.client.model.MalumArmorModel;
import com.sammy.malum.client.model.SoulHunterArmorModel;
import java.util.List;
import java.util.Map;
import net.jadenxgamer.netherexp.client.rendering.item.PumpChargeShotgunModel;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

final class ClientStart {
	private ClientStart() {
	}

	static void fire(Launcher launcher) {
		Minecraft minecraft = Minecraft.getInstance();
		// The other mods' model layers, as their layer-definition handlers give them.
		minecraft.getEntityModels().register(MalignantStrongholdArmorModel.LAYER, MalumArmorModel::createBodyLayer);
		minecraft.getEntityModels().register(SoulHunterArmorModel.LAYER, MalumArmorModel::createBodyLayer);
		minecraft.getEntityModels().register(PumpChargeShotgunModel.LAYER, () -> new ModelPart(List.of(new ModelPart.Cube(-1, -2, -8, 1, 2, 8)), Map.of()));
		launcher.postModBus(new RegisterKeyMappingsEvent(minecraft.options));
		launcher.postModBus(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		launcher.postModBus(new EntityRenderersEvent.RegisterRenderers());
		launcher.postModBus(new RegisterClientExtensionsEvent());
	}
}
