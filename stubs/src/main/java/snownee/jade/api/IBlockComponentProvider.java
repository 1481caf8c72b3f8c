// Stand-in for the block-info overlay's IBlockComponentProvider: only what this mod calls. Adds
// lines to the tooltip of the block being looked at.
package snownee.jade.api;

import net.minecraft.resources.ResourceLocation;
import snownee.jade.api.config.IPluginConfig;

public interface IBlockComponentProvider {
	void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config);

	ResourceLocation getUid();
}
