// Stand-in for Minecraft's Block (with NeoForge's block extension methods): only what this mod calls.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class Block extends BlockBehaviour implements ItemLike {
	public static final int UPDATE_NEIGHBORS = 1;
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_INVISIBLE = 4;
	public static final int UPDATE_IMMEDIATE = 8;
	public static final int UPDATE_KNOWN_SHAPE = 16;
	public static final int UPDATE_SUPPRESS_DROPS = 32;
	public static final int UPDATE_MOVE_BY_PISTON = 64;
	public static final int UPDATE_NONE = 4;
	public static final int UPDATE_ALL = 3;
	public static final int UPDATE_ALL_IMMEDIATE = 11;

	/** Every block state, in the order they were made; a state's id is its index. */
	private static final List<BlockState> BLOCK_STATE_REGISTRY = new ArrayList<>();

	private final Holder.Reference<Block> builtInRegistryHolder = BuiltInRegistries.BLOCK.createIntrinsicHolder(this);
	protected final StateDefinition<Block, BlockState> stateDefinition;
	private BlockState defaultBlockState;
	@Nullable
	private String descriptionId;
	@Nullable
	private Item item;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
		this.createBlockStateDefinition(builder);
		this.stateDefinition = builder.create(BlockState::new);
		synchronized (BLOCK_STATE_REGISTRY) {
			BLOCK_STATE_REGISTRY.addAll(this.stateDefinition.getPossibleStates());
		}
		this.registerDefaultState(this.stateDefinition.any());
	}

	public static int getId(@Nullable BlockState state) {
		if (state == null) {
			return 0;
		}
		synchronized (BLOCK_STATE_REGISTRY) {
			int id = BLOCK_STATE_REGISTRY.indexOf(state);
			return Math.max(id, 0);
		}
	}

	public static BlockState stateById(int id) {
		synchronized (BLOCK_STATE_REGISTRY) {
			return id >= 0 && id < BLOCK_STATE_REGISTRY.size() ? BLOCK_STATE_REGISTRY.get(id) : Blocks.AIR.defaultBlockState();
		}
	}

	public static Block byItem(@Nullable Item item) {
		return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.AIR;
	}

	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	public StateDefinition<Block, BlockState> getStateDefinition() {
		return this.stateDefinition;
	}

	protected final void registerDefaultState(BlockState state) {
		this.defaultBlockState = state;
	}

	public final BlockState defaultBlockState() {
		return this.defaultBlockState;
	}

	/** The default state with every property both blocks share copied from the given state. */
	public final BlockState withPropertiesOf(BlockState state) {
		BlockState result = this.defaultBlockState();
		for (Property<?> property : state.getBlock().getStateDefinition().getProperties()) {
			if (result.hasProperty(property)) {
				result = copyProperty(state, result, property);
			}
		}
		return result;
	}

	private static <T extends Comparable<T>> BlockState copyProperty(BlockState from, BlockState to, Property<T> property) {
		return to.setValue(property, from.getValue(property));
	}

	@Nullable
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return this.defaultBlockState();
	}

	/** The registry holder of this block, made with the block and bound to its id on registration. */
	public Holder.Reference<Block> builtInRegistryHolder() {
		return this.builtInRegistryHolder;
	}

	@Override
	public Item asItem() {
		if (this.item == null) {
			this.item = Item.byBlock(this);
		}
		return this.item;
	}

	@Override
	protected Block asBlock() {
		return this;
	}

	public String getDescriptionId() {
		if (this.descriptionId == null) {
			ResourceLocation key = BuiltInRegistries.BLOCK.getKey(this);
			this.descriptionId = key == null
					? "block.unregistered"
					: "block." + key.getNamespace() + "." + key.getPath().replace('/', '.');
		}
		return this.descriptionId;
	}

	public MutableComponent getName() {
		return Component.translatable(this.getDescriptionId());
	}

	// ---- breaking ----

	/** Called before a player breaks the block; returns the state that was there. */
	public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
		// Here it only hands back the state; the game also shows break particles and sends a
		// block-destroy game event before returning it.
		return state;
	}

	public void destroy(LevelAccessor level, BlockPos pos, BlockState state) {
	}

	public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
		// The game also counts the mined-block statistic and adds food exhaustion to the player
		// before dropping; this stub only drops the loot.
		dropResources(state, level, pos, blockEntity, player, tool);
	}

	public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
	}

	/** Removes the block a player broke, leaving its fluid; returns whether it was removed. */
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		return level.setBlock(pos, fluid.createLegacyBlock(), level.isClientSide ? UPDATE_ALL_IMMEDIATE : UPDATE_ALL);
	}

	// ---- drops ----

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity) {
		LootParams.Builder params = new LootParams.Builder(level)
				.withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
				.withParameter(LootContextParams.TOOL, ItemStack.EMPTY)
				.withOptionalParameter(LootContextParams.BLOCK_ENTITY, blockEntity);
		return state.getDrops(params);
	}

	public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity,
			@Nullable Entity entity, ItemStack tool) {
		LootParams.Builder params = new LootParams.Builder(level)
				.withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos))
				.withParameter(LootContextParams.TOOL, tool)
				.withOptionalParameter(LootContextParams.THIS_ENTITY, entity)
				.withOptionalParameter(LootContextParams.BLOCK_ENTITY, blockEntity);
		return state.getDrops(params);
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos) {
		if (level instanceof ServerLevel serverLevel) {
			getDrops(state, serverLevel, pos, null).forEach(stack -> popResource(level, pos, stack));
			state.spawnAfterBreak(serverLevel, pos, ItemStack.EMPTY, true);
		}
	}

	public static void dropResources(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity,
			@Nullable Entity entity, ItemStack tool) {
		if (level instanceof ServerLevel serverLevel) {
			getDrops(state, serverLevel, pos, blockEntity, entity, tool).forEach(stack -> popResource(level, pos, stack));
			state.spawnAfterBreak(serverLevel, pos, tool, true);
		}
	}

	/** Spawns the stack as an item entity at the centre of the block, on the server only. */
	public static void popResource(Level level, BlockPos pos, ItemStack stack) {
		// The game also skips drops when the block-drops game rule is off and gives the item a
		// random offset and speed; this stub checks neither rule.
		if (level.isClientSide || stack.isEmpty()) {
			return;
		}
		ItemEntity entity = new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack);
		entity.setDefaultPickUpDelay();
		level.addFreshEntity(entity);
	}

	@Override
	public String toString() {
		ResourceLocation key = BuiltInRegistries.BLOCK.getKey(this);
		return "Block{" + (key == null ? "unregistered" : key) + "}";
	}
}
