/*
 * Turns the sickle's right-click into an area harvest on the server. It only acts when the clicked
 * block is a recognised crop, and then scans the square around it at the same height. On first
 * use, blocks from the block registry are sorted into two cached sets. CropBlocks have their drops
 * multiplied by 1.5 and are reset to their default age in place. Bone-mealable bushes and growing
 * plants are harvested through their own use action instead. Durability loss and hunger cost both
 * grow with the number of harvested blocks.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.GearItem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.silentchaos512.gear.item.gear.GearSickleItem;
import net.silentchaos512.gear.util.GearHelper;

import org.apache.commons.lang3.mutable.MutableBoolean;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GearSickleItem.class)
public abstract class GearSickleItemMixin {

    @Shadow private static final int DURABILITY_USAGE = 3;

    @Shadow private static final int BREAK_RANGE = 4;

    @Shadow private static final int HARVEST_RANGE = 2;

    /**
     * Stays null until initCropCache fills it; after that it holds every registered CropBlock.
     */
    @Unique
    private static Set<Block> harvestableCrops = null;

    /**
     * Holds non-CropBlock bushes and growing plants that also accept bone meal. These are
     * harvested by using the block rather than by breaking it.
     */
    @Unique
    private static Set<Block> rightClickCrops = null;

    /**
     * Each dropped stack's count is multiplied by this and rounded up, so 1 becomes 2 and 3
     * becomes 5.
     */
    @Unique
    private static final float HARVEST_MULTIPLIER = 1.5f; // 掉落倍率


    /**
     * The other helpers read both sets without a null check, so onUseOn calls this first on every
     * use. The synchronized check lets the registry scan run only once.
     */
    @Unique
    private static synchronized void initCropCache() {
        if (harvestableCrops != null && rightClickCrops != null) return;

        harvestableCrops = new HashSet<>();
        rightClickCrops = new HashSet<>();

        // CropBlock is tested first, so a CropBlock never ends up in rightClickCrops, even one
        // that also accepts bone meal.
        for (Block block : BuiltInRegistries.BLOCK) {
            if (block instanceof CropBlock) {
                harvestableCrops.add(block);
            } else if ((block instanceof BushBlock || block instanceof GrowingPlantBlock) && block instanceof BonemealableBlock) {
                rightClickCrops.add(block);
            }
        }
    }

    @Unique
    private boolean isHarvestableBlock(BlockState state) {
        Block block = state.getBlock();
        return harvestableCrops.contains(block) || rightClickCrops.contains(block);
    }

    @Unique
    private boolean isMature(ServerLevel level, BlockPos pos, BlockState state) {
        Block block = state.getBlock();

        if (block instanceof CropBlock crop) {
            return crop.isMaxAge(state);
        }
        // Blocks in neither set, and right-click blocks that aren't bone-mealable, fall through to
        // false and are skipped.
        if (rightClickCrops.contains(block)) {
            // Mature means bone meal no longer applies at this position.
            if (block instanceof BonemealableBlock growable) return !growable.isValidBonemealTarget(level, pos, state);
        }

        return false;
    }

    @Unique
    private BlockState getHarvestedBlockState(BlockState original) {
        Block block = original.getBlock();

        // The default state carries the lowest age. Every other property, such as facing, is
        // copied over, so the crop is replanted unchanged apart from its growth.
        if (block instanceof CropBlock) {
            BlockState defaultState = block.defaultBlockState();
            for (Property<?> property : original.getProperties()) {
                if (!property.getName().equals("age")) {
                    if (defaultState.hasProperty(property)) defaultState = copyValue(original, defaultState, property);
                }
            }
            return defaultState;
        } else if (rightClickCrops.contains(block)) {
            // A sweet berry bush keeps all of its state and only drops back to age 1.
            if (block instanceof SweetBerryBushBlock) return original.setValue(SweetBerryBushBlock.AGE, 1);
            BlockState defaultState = block.defaultBlockState();
            for (Property<?> property : original.getProperties()) {
                // A property named "berries" is left at its default along with "age", so the
                // replanted plant starts without fruit.
                if (!property.getName().equals("age") && !property.getName().equals("berries")) {
                    if(defaultState.hasProperty(property)) defaultState = copyValue(original, defaultState, property);
                }
            }
            return defaultState;
        }

        return block.defaultBlockState();

    }

    /**
     * The type parameter ties the wildcard property to one value type, so the getValue result can
     * be passed back to setValue.
     */
    @Unique
    private static <T extends Comparable<T>> BlockState copyValue(BlockState from, BlockState to, Property<T> property) {
        return to.setValue(property, from.getValue(property));
    }

    /**
     * Drops are rolled with a copy of the sickle, so its enchantments apply while the held stack
     * itself is not passed on. The block is then set straight to its reset state, and that is what
     * replants it. This always returns true.
     */
    @Unique
    private boolean harvestAndReplant(ServerLevel level, BlockPos pos, BlockState state, Player player, ItemStack sickle) {
        BlockState newState = getHarvestedBlockState(state);
        ItemStack copy = sickle.copy();
        MutableBoolean hasTaken = new MutableBoolean(false);

        Item blockItem = state.getBlock().asItem(); // 记录方块对应的物品
        Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, copy).forEach(stack -> {
            // The first stack matching the block's item loses one unit, standing for the seed used
            // to replant. hasTaken makes sure this happens only once per harvest. Example: 3 seeds
            // become 2, then ceil(2 × 1.5) = 3 are dropped.
            if (stack.getItem() == blockItem && !hasTaken.getValue()) { // 扣除一个方块对应的物品
                stack.shrink(1);
                hasTaken.setValue(true);
            }
            if (!stack.isEmpty()) { // 防止空物品持有0/1的Count,例如小麦种子
                int originalCount = stack.getCount();
                int multipliedCount = (int) Math.ceil(originalCount * HARVEST_MULTIPLIER); // 向上取整
                stack.setCount(multipliedCount);

                Block.popResource(level, pos, stack);
            }
        });
        // True for any non-null player, and onUseOn has already rejected a null player, so
        // experience drops.
        boolean dropXp = player instanceof Player;
        state.spawnAfterBreak(level, pos, copy, dropXp); // 移除方块生成附带经验球

        level.levelEvent(2001, pos, Block.getId(newState));
        level.setBlockAndUpdate(pos, newState);

        // The destroy event carries the pre-harvest state, not the replanted one.
        level.gameEvent(GameEvent.BLOCK_DESTROY, pos, GameEvent.Context.of(player, state));
        return true;
    }


    /**
     * Returning without setting a value lets the original useOn run. That happens on the client,
     * with a broken sickle, on a non-crop block, or with no player. Setting a value cancels the
     * original.
     */
    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void onUseOn(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        initCropCache();
        ItemStack sickle = context.getItemInHand();
        if (!GearHelper.isBroken(sickle) && context.getLevel() instanceof ServerLevel serverLevel) {
            BlockPos pos = context.getClickedPos();
            BlockState state = serverLevel.getBlockState(pos);
            if (!isHarvestableBlock(state)) return;

            Player player = context.getPlayer();
            if (player == null) return; // 非玩家触发直接跳出
            int harvestCount = 0;
            int radius = HARVEST_RANGE;

            // Only the clicked height is scanned, over x and z from -2 to +2, which is 25
            // positions including the clicked one.
            for (int z = pos.getZ() - radius; z <= pos.getZ() + radius; z++) {
                for (int x = pos.getX() - radius; x <= pos.getX() + radius; x++) {
                    BlockPos target = new BlockPos(x, pos.getY(), z);
                    BlockState targetState = serverLevel.getBlockState(target);

                    if (!isHarvestableBlock(targetState) || !isMature(serverLevel, target, targetState)) continue;

                    if (rightClickCrops.contains(targetState.getBlock())) { // 右击收获类型
                        InteractionResult result = targetState.useWithoutItem(serverLevel, player, new BlockHitResult(Vec3.atCenterOf(target), Direction.UP, target, false));
                        // Right-click crops count only when their use action reports that it
                        // consumed the action.
                        if (result.consumesAction()) harvestCount++;
                    } else { harvestAndReplant(serverLevel, target, targetState, player, sickle); harvestCount++;}
                }
            }

            if (harvestCount > 0) {
                // Each harvest costs 3 durability, capped at 100. The full 25-position square
                // costs 75.
                int damage = Math.min(DURABILITY_USAGE * harvestCount, 100);
                GearHelper.attemptDamage(sickle, damage, player, context.getHand());

                // Example: 10 harvested blocks add 0.2 exhaustion.
                player.causeFoodExhaustion(0.02f * harvestCount); // 调整饥饿消耗

                cir.setReturnValue(InteractionResult.SUCCESS);
            } else {
                // Even when nothing mature was found, the original useOn is still cancelled with
                // PASS.
                cir.setReturnValue(InteractionResult.PASS);
            }
        }
    }

    /**
     * Follows a player break in order: the pre-destroy hook, removal through onDestroyedByPlayer,
     * then drops rolled with the given sickle as the tool. Returns false on air or when removal is
     * refused.
     */
    @Unique
    private boolean breakExtraBlock(ItemStack sickle, ServerLevel level, BlockPos pos, Player player) {
        if (level.isEmptyBlock(pos)) return false;
        BlockState state = level.getBlockState(pos);
        Block block = state.getBlock();

        block.playerWillDestroy(level, pos, state, player);
        if (block.onDestroyedByPlayer(state, level, pos, player, true, state.getFluidState())) {
            block.destroy(level, pos, state);

            NonNullList<ItemStack> drops = NonNullList.create();
            drops.addAll(Block.getDrops(state, level, pos, level.getBlockEntity(pos), player, sickle));
            for (ItemStack drop : drops) Block.popResource(level, pos, drop);
            state.spawnAfterBreak(level, pos, sickle, true);
            return true;
        }
        return false;
    }
}
