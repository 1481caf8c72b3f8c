// Stand-in for Minecraft's BlockBehaviour: the overridable behaviour of a block, reached through its
// BlockState. Only what this mod (and the other stand-ins) call.
package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
	protected final BlockBehaviour.Properties properties;
	protected final float explosionResistance;
	protected final boolean hasCollision;

	public BlockBehaviour(BlockBehaviour.Properties properties) {
		this.properties = properties;
		this.explosionResistance = properties.explosionResistance;
		this.hasCollision = properties.hasCollision;
	}

	public BlockBehaviour.Properties properties() {
		return this.properties;
	}

	public float getExplosionResistance() {
		return this.explosionResistance;
	}

	public abstract Item asItem();

	protected abstract Block asBlock();

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
		return InteractionResult.PASS;
	}

	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hitResult) {
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}

	protected void spawnAfterBreak(BlockState state, ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
	}

	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
	}

	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (state.hasBlockEntity() && !state.is(newState.getBlock())) {
			level.removeBlockEntity(pos);
		}
	}

	protected boolean canBeReplaced(BlockState state) {
		return this.properties.replaceable;
	}

	protected FluidState getFluidState(BlockState state) {
		return FluidState.EMPTY;
	}

	protected float getDestroySpeed(BlockState state, BlockGetter level, BlockPos pos) {
		return this.properties.destroyTime;
	}

	/** The stacks the block drops when broken: one of its item, unless it has no loot. */
	protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
		// This stub reads no loot table and ignores the params, so the drop is one of the block's
		// item whatever the tool or enchantments, while Minecraft rolls the block's loot table.
		if (this.properties.noLootTable || state.isAir()) {
			return List.of();
		}
		Item item = this.asItem();
		ItemStack drop = new ItemStack(item);
		return drop.isEmpty() ? List.of() : List.of(drop);
	}

	public static class Properties {
		float destroyTime;
		float explosionResistance;
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isRandomlyTicking;
		boolean requiresCorrectToolForDrops;
		boolean replaceable;
		boolean noLootTable;
		boolean isAir;
		float friction = 0.6F;

		private Properties() {
		}

		public static BlockBehaviour.Properties of() {
			return new BlockBehaviour.Properties();
		}

		public static BlockBehaviour.Properties ofFullCopy(BlockBehaviour block) {
			BlockBehaviour.Properties copy = ofLegacyCopy(block);
			copy.noLootTable = block.properties.noLootTable;
			return copy;
		}

		public static BlockBehaviour.Properties ofLegacyCopy(BlockBehaviour block) {
			BlockBehaviour.Properties source = block.properties;
			BlockBehaviour.Properties copy = new BlockBehaviour.Properties();
			copy.destroyTime = source.destroyTime;
			copy.explosionResistance = source.explosionResistance;
			copy.hasCollision = source.hasCollision;
			copy.canOcclude = source.canOcclude;
			copy.isRandomlyTicking = source.isRandomlyTicking;
			copy.requiresCorrectToolForDrops = source.requiresCorrectToolForDrops;
			copy.replaceable = source.replaceable;
			copy.isAir = source.isAir;
			copy.friction = source.friction;
			return copy;
		}

		public BlockBehaviour.Properties noCollission() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties noOcclusion() {
			this.canOcclude = false;
			return this;
		}

		public BlockBehaviour.Properties friction(float friction) {
			this.friction = friction;
			return this;
		}

		public BlockBehaviour.Properties instabreak() {
			return this.strength(0.0F);
		}

		public BlockBehaviour.Properties strength(float destroyTime, float explosionResistance) {
			return this.destroyTime(destroyTime).explosionResistance(explosionResistance);
		}

		public BlockBehaviour.Properties strength(float strength) {
			return this.strength(strength, strength);
		}

		public BlockBehaviour.Properties destroyTime(float destroyTime) {
			this.destroyTime = destroyTime;
			return this;
		}

		public BlockBehaviour.Properties explosionResistance(float explosionResistance) {
			this.explosionResistance = Math.max(0.0F, explosionResistance);
			return this;
		}

		public BlockBehaviour.Properties randomTicks() {
			this.isRandomlyTicking = true;
			return this;
		}

		public BlockBehaviour.Properties noLootTable() {
			this.noLootTable = true;
			return this;
		}

		public BlockBehaviour.Properties air() {
			this.isAir = true;
			return this;
		}

		public BlockBehaviour.Properties replaceable() {
			this.replaceable = true;
			return this;
		}

		public BlockBehaviour.Properties requiresCorrectToolForDrops() {
			this.requiresCorrectToolForDrops = true;
			return this;
		}
	}
}
