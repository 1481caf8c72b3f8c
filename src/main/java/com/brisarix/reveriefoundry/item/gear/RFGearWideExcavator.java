/*
 * Makes a gear pickaxe that uses the paxel block tag and, unless the player crouches, also offers
 * a 5×5×5 box of positions around the hit block for breaking. The box is anchored on the hit block
 * and extends along the player's horizontal facing, not the hit face, and attemptAddExtraBlock
 * decides for each candidate whether it is added. Tool actions, combat and slot checks defer to
 * the gear type and the gear helper.
 */
package com.brisarix.reveriefoundry.item.gear;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.ItemAbility;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.item.gear.GearPickaxeItem;
import net.silentchaos512.gear.setup.SgTags;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearHelper;
import net.silentchaos512.gear.util.IAoeTool;

public class RFGearWideExcavator extends GearPickaxeItem implements GearWeapon, IAoeTool {

    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );
    private final Supplier<GearType> gearType;
    /**
     * Half-width of the cross-section, so offsets -2 to 2 give 5 blocks sideways and 5 vertically.
     */
    private static final int RADIUS = 2;
    /**
     * Number of layers along the facing, offsets 0 to 4, starting with the hit block's own layer.
     */
    private static final int RANGE = 5;

    public RFGearWideExcavator(Supplier<GearType> gearType) {
        super(gearType);
        this.gearType = gearType;
    }

    @Override
    public TagKey<Block> getToolBlockSet(GearPropertiesData properties) {
        // Returns the paxel tag regardless of the properties passed in.
        return SgTags.Blocks.MINEABLE_WITH_PAXEL;
    }

    @Override
    public GearType getGearType() {
        return gearType.get();
    }

    @Override
    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }

    @Override
    public boolean isValidSlot(String slot) {
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) {
        // A broken tool performs no actions at all; otherwise the gear type decides.
        if (GearHelper.isBroken(stack)) {
            return false;
        }
        return getGearType().canPerformAction(ability);
    }

    @Override
    @Nullable
    public HitResult rayTraceBlocks(Level world, Player player) {
        // Fluids are ignored, so the ray passes through water and lava to the block behind.
        return getPlayerPOVHitResult(world, player, ClipContext.Fluid.NONE);
    }

    @Override
    public List<BlockPos> getExtraBlocks(Level world, @Nullable BlockHitResult rt, Player player, ItemStack stack) {
        List<BlockPos> positions = new ArrayList<>();
        // Crouching turns the area off, and a missing hit result, position or face also yields an
        // empty list.
        if (player.isCrouching() || rt == null || rt.getBlockPos() == null || rt.getDirection() == null) {
            return positions;
        }
        BlockPos centerPos = rt.getBlockPos();
        BlockState centerState = world.getBlockState(centerPos);
        // The area runs only when the hit block itself is effective, and each candidate is checked
        // against that centre block state.
        if (!isEffectiveOnBlock(stack, centerState, player)) {
            return positions;
        }
        // This is the player's horizontal facing, so looking straight down still extends the box
        // forward, not downward.
        Direction face = player.getDirection();
        for (int i = 0; i < RANGE; i++) { // depth along the player's horizontal facing
            // scan a 5x5 plane perpendicular to that facing
            for (int j = -RADIUS; j <= RADIUS; j++) {      // sideways offset
                for (int k = -RADIUS; k <= RADIUS; k++) {  // vertical offset
                    // Example: facing north from a hit at (0, 64, 0), north lowers z and its
                    // clockwise neighbour east raises x, giving x -2 to 2, y 62 to 66 and z 0 to
                    // -4.
                    BlockPos targetPos = centerPos.relative(face, i).relative(face.getClockWise(), j).relative(Direction.UP, k);
                    // The hit block is mined normally, so only the other 124 positions are
                    // offered.
                    if (!targetPos.equals(centerPos)) {
                        attemptAddExtraBlock(world, centerState, targetPos, stack, player, positions);
                    }
                }
            }
        }
        return positions;
    }

    @Override
    public boolean isEffectiveOnBlock(ItemStack stack, BlockState state, Player player) {
        boolean isCorrectTool = stack.getItem().isCorrectToolForDrops(stack, state);
        // Destroy speed must be above 1.0 as well as giving correct drops, so blocks mined at only
        // base speed do not count.
        return isCorrectTool && stack.getDestroySpeed(state) > 1.0f;
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Combat goes through the gear helper.
        return GearHelper.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        GearHelper.postHurtEnemy(stack, target, attacker);
    }
}
