/*
 * Second entry point under the same mod id; only on the client dist does it pass the container to
 * ClientInitializer.init.
 */
package com.brisarix.reveriefoundry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod(value = ReverieFoundry.MODID)
public class ReverieFoundryClient {
	public ReverieFoundryClient(ModContainer modContainer) {
		if (FMLEnvironment.dist == Dist.CLIENT) {
			ClientInitializer.init(modContainer);
		}
	}
}
