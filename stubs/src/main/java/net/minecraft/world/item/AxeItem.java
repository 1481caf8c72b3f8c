// Stand-in for Minecraft's AxeItem: only what this mod (and the other stand-ins) call. Right-click
// on a log strips it.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class AxeItem extends DiggerItem {
	/** Log to stripped log. */
	protected static final Map<Block, Block> STRIPPABLES = new HashMap<>();

	static {
		// Only the oak log is mapped here, while Minecraft maps every strippable log, wood and
		// stem.
		STRIPPABLES.put(Blocks.OAK_LOG, Blocks.STRIPPED_OAK_LOG);
	}

	public AxeItem(Tier tier, Item.Properties properties) {
		super(tier, TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("mineable/axe")), properties);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		BlockState state = level.getBlockState(pos);
		Block stripped = STRIPPABLES.get(state.getBlock());
		if (stripped == null) {
			return InteractionResult.PASS;
		}
		// Unlike Minecraft, a shield in the offhand does not stop stripping, and no sound or game
		// event follows.
		level.setBlock(pos, stripped.withPropertiesOf(state), 11);
		Player player = context.getPlayer();
		if (player != null) {
			context.getItemInHand().hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));
		}
		return InteractionResult.sidedSuccess(level.isClientSide);
	}
}
