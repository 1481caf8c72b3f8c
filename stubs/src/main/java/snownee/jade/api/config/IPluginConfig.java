// Stand-in for the block-info overlay's IPluginConfig: only what this mod calls. Whether each
// option (by id) is on.
package snownee.jade.api.config;

import net.minecraft.resources.ResourceLocation;

public interface IPluginConfig {
	boolean get(ResourceLocation key);
}
