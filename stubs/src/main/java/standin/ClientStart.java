// Stand-in for the client half of NeoForge's start: the client registration events, fired on every
// mod bus before client setup.
package standin;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

final class ClientStart {
	private ClientStart() {
	}

	static void fire(Launcher launcher) {
		Minecraft minecraft = Minecraft.getInstance();
		launcher.postModBus(new RegisterKeyMappingsEvent(minecraft.options));
		launcher.postModBus(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		launcher.postModBus(new EntityRenderersEvent.RegisterRenderers());
		launcher.postModBus(new RegisterClientExtensionsEvent());
	}
}
