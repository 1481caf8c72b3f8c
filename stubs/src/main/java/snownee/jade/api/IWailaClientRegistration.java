// Stand-in for the block-info overlay's IWailaClientRegistration: only what this mod calls. Block
// component providers are registered for a block class and serve blocks of that class.
package snownee.jade.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;
import snownee.jade.api.config.IPluginConfig;

public interface IWailaClientRegistration {
	void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass);

	/** The plain registration: it keeps each provider with its block class, in order. */
	final class Recorder implements IWailaClientRegistration {
		public record Entry(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
		}

		private final List<Entry> blockComponents = new ArrayList<>();

		@Override
		public void registerBlockComponent(IBlockComponentProvider provider, Class<? extends Block> blockClass) {
			blockComponents.add(new Entry(provider, blockClass));
		}

		public List<Entry> getBlockComponents() {
			return Collections.unmodifiableList(blockComponents);
		}

		/**
		 * The tooltip lines for the looked-at block: every provider registered for a class the
		 * block is an instance of adds its lines, in registration order.
		 */
		public List<Component> tooltipFor(BlockAccessor accessor, IPluginConfig config) {
			List<Component> lines = new ArrayList<>();
			Block block = accessor.getBlockState().getBlock();
			for (Entry entry : blockComponents) {
				if (entry.blockClass().isInstance(block)) {
					entry.provider().appendTooltip(lines::add, accessor, config);
				}
			}
			return lines;
		}
	}
}
