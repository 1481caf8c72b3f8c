// Stand-in for Minecraft's BlockState: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, ?> definition) {
		super(owner, values, definition);
	}

	public Block getBlock() {
		return this.owner;
	}

	public Holder<Block> getBlockHolder() {
		return this.owner.builtInRegistryHolder();
	}

	public boolean is(Block block) {
		return this.getBlock() == block;
	}

	public boolean is(TagKey<Block> tag) {
		return this.getBlock().builtInRegistryHolder().is(tag);
	}

	public boolean is(Holder<Block> block) {
		return this.getBlock() == block.value();
	}

	public boolean is(HolderSet<Block> blocks) {
		return blocks.contains(this.getBlock().builtInRegistryHolder());
	}

	public Stream<TagKey<Block>> getTags() {
		return this.getBlock().builtInRegistryHolder().tags();
	}

	public boolean isAir() {
		return this.owner.properties().isAir;
	}

	/** Whether entities collide with it (solid, not air). */
	public boolean blocksMotion() {
		return !this.isAir() && this.owner.properties().hasCollision;
	}

	/** Solid for placement and spawning: a full, collidable, non-replaceable block. */
	public boolean isSolid() {
		BlockBehaviour.Properties properties = this.owner.properties();
		// Minecraft works this out from the size of the block's collision shape, while this stub
		// uses only the property flags.
		return !this.isAir() && properties.hasCollision && properties.canOcclude && !properties.replaceable;
	}

	/** Whether the face can hold things placed against it; every full block's faces are sturdy. */
	public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction direction) {
		// Minecraft tests the shape of the given face, so some faces of a non-full block can be
		// sturdy there, while this stub gives the same answer for all six faces.
		return this.isSolid();
	}

	public boolean hasBlockEntity() {
		return this.owner instanceof EntityBlock;
	}

	public boolean canBeReplaced() {
		return this.owner.canBeReplaced(this);
	}

	public boolean requiresCorrectToolForDrops() {
		return this.owner.properties().requiresCorrectToolForDrops;
	}

	public boolean isRandomlyTicking() {
		// Reads the property flag directly, so the answer cannot depend on the state, unlike
		// Minecraft, where a crop stops random ticking once it is fully grown.
		return this.owner.properties().isRandomlyTicking;
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return this.owner.getDestroySpeed(this, level, pos);
	}

	public FluidState getFluidState() {
		return this.owner.getFluidState(this);
	}

	public void spawnAfterBreak(ServerLevel level, BlockPos pos, ItemStack stack, boolean dropExperience) {
		this.owner.spawnAfterBreak(this, level, pos, stack, dropExperience);
	}

	public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		this.owner.onPlace(this, level, pos, oldState, movedByPiston);
	}

	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		this.owner.onRemove(this, level, pos, newState, movedByPiston);
	}

	public List<ItemStack> getDrops(LootParams.Builder params) {
		return this.owner.getDrops(this, params.withParameter(LootContextParams.BLOCK_STATE, this));
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
		return this.owner.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
	}

	public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
		return this.owner.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
	}
}
