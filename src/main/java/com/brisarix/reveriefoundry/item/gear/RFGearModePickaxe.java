/*
 * Pickaxe gear item that stores a mining mode on each stack and uses it to choose which extra
 * blocks are mined around the targeted one. Sneaking and using the item cycles the mode on the
 * server by writing the MINING_MODE data component; getExtraBlocks and the tooltip read the same
 * component back through getMode. getExtraBlocks picks one of four shapes, each MAX_RANGE blocks
 * deep along the player's facing. Every candidate position must pass isValidTarget before it is
 * added.
 */
package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.core.data.MiningModeData;
import com.brisarix.reveriefoundry.registry.RFDataComponents;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.Tags;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.item.gear.GearPickaxeItem;
import net.silentchaos512.gear.setup.SgTags;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearHelper;
import net.silentchaos512.gear.util.IAoeTool;

/**
 * 模式镐类Gear
 */
public class RFGearModePickaxe extends GearPickaxeItem
        implements GearWeapon, IAoeTool {

    /**
     * Built on the first getRequiredParts call and the same list reused afterwards, so the
     * part-type registry entries are only resolved when first asked for; a gear needs a main part
     * and a rod.
     */
    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers
            .memoize(() -> ImmutableList.of(PartTypes.MAIN.get(),
                    PartTypes.ROD.get()));

    /**
     * Kept as a supplier so getGearType resolves the gear type on each call; the same supplier is
     * also handed to the parent constructor.
     */
    private final Supplier<GearType> gearType;
    /**
     * Depth of every shape, counted from the targeted block itself (steps 0 to 4), and the number
     * shown in the tooltip's range line.
     */
    private static final int MAX_RANGE = 5;

    /**
     * Declaration order is the cycling order used by getNextMode. The name string, not the
     * ordinal, is what is stored on the stack and built into translation keys, so renaming a
     * constant makes existing stacks fall back to SMALL_TUNNEL.
     */
    public enum MiningMode {
        SMALL_TUNNEL("small_tunnel"),
        LARGE_TUNNEL("large_tunnel"),
        MINING_TUNNEL("mining_tunnel"),
        ESCAPE_TUNNEL("escape_tunnel");

        private final String name;

        MiningMode(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public RFGearModePickaxe(Supplier<GearType> gearType) {
        super(gearType);
        this.gearType = gearType;
    }

    /**
     * Ignores the properties argument and always returns the paxel tag.
     */
    public TagKey<Block> getToolBlockSet(GearPropertiesData properties) {
        return SgTags.Blocks.MINEABLE_WITH_PAXEL;
    }

    public GearType getGearType() {
        return this.gearType.get();
    }

    public Collection<PartType> getRequiredParts() {
        return REQUIRED_PARTS.get();
    }

    /**
     * Accepts only the main-hand slot name, compared case-insensitively.
     */
    public boolean isValidSlot(String slot) {
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }

    public boolean canPerformAction(ItemStack stack, ItemAbility action) {
        // A broken stack performs no ability, whatever its gear type allows.
        if (GearHelper.isBroken(stack)) return false;
        return getGearType().canPerformAction(action);
    }

    // Block ray trace from the player's view, ignoring fluids
    @Nullable
    public HitResult rayTraceBlocks(Level world, Player player) {
        return getPlayerPOVHitResult(world, player, ClipContext.Fluid.NONE);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Only the server writes the new mode and sends the chat message, so the component change
        // and the message happen once.
        if (player.isShiftKeyDown()) {
            if (!level.isClientSide) {
                MiningMode currentMode = getMode(stack);
                MiningMode nextMode = getNextMode(currentMode);
                setMode(stack, nextMode);
                player.sendSystemMessage(Component.translatable("message.reveriefoundry.mode_switch",
                        Component.translatable("mode.reveriefoundry." + nextMode.getName()).withStyle(ChatFormatting.GOLD)));
            }
            // Returns SUCCESS on the client and CONSUME on the server, and skips the parent's use
            // handling while sneaking.
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }

        return super.use(level, player, hand);
    }

    /**
     * A stack with no component, or with a name matching no constant, is treated as SMALL_TUNNEL.
     */
    private MiningMode getMode(ItemStack stack) {
        MiningModeData data = stack.get(RFDataComponents.MINING_MODE.get());
        if (data == null) {
            return MiningMode.SMALL_TUNNEL;
        }
        String modeName = data.mode();
        for (MiningMode mode : MiningMode.values()) {
            if (mode.getName().equals(modeName)) {
                return mode;
            }
        }
        return MiningMode.SMALL_TUNNEL;
    }


    private void setMode(ItemStack stack, MiningMode mode) {
        stack.set(RFDataComponents.MINING_MODE.get(), new MiningModeData(mode.getName()));
    }

    /**
     * Wraps around: ESCAPE_TUNNEL has ordinal 3, (3 + 1) % 4 = 0, giving SMALL_TUNNEL.
     */
    private MiningMode getNextMode(MiningMode current) {
        MiningMode[] modes = MiningMode.values();
        int nextIndex = (current.ordinal() + 1) % modes.length;
        return modes[nextIndex];
    }

    public List<BlockPos> getExtraBlocks(Level world, @Nullable BlockHitResult rt, Player player, ItemStack stack) {
        List<BlockPos> positions = new ArrayList<>();

        // An empty list means only the targeted block is mined, so sneaking turns the area effect
        // off.
        if (player.isShiftKeyDown() || rt == null || rt.getBlockPos() == null) {
            return positions;
        }

        BlockPos centerPos = rt.getBlockPos();
        BlockState centerState = world.getBlockState(centerPos);

        // If the tool cannot properly mine the targeted block, no shape is searched at all.
        if (!isEffectiveOnBlock(stack, centerState, player)) {
            return positions;
        }

        MiningMode mode = getMode(stack);
        // Shapes follow the player's horizontal facing taken from their yaw, not the face of the
        // block that was hit.
        Direction face = player.getDirection();
        if (face.getAxis().isVertical()) {
            face = player.getDirection();
        }

        // MINING_TUNNEL and ESCAPE_TUNNEL share one method and differ only in vertical step: -1
        // steps down, 1 steps up.
        switch (mode) {
            case SMALL_TUNNEL -> getSmallTunnelBlocks(world, centerPos, face, centerState, stack, player, positions);
            case LARGE_TUNNEL -> getLargeTunnelBlocks(world, centerPos, face, centerState, stack, player, positions);
            case MINING_TUNNEL -> getMiningTunnelBlocks(world, centerPos, face, centerState, stack, player, -1, positions);
            case ESCAPE_TUNNEL -> getMiningTunnelBlocks(world, centerPos, face, centerState, stack, player, 1, positions);
        }

        return positions;
    }


    /**
     * A position qualifies only if it is solid, breakable, mined effectively by this stack and
     * similar to the targeted block.
     */
    private boolean isValidTarget(Level world, BlockPos pos, BlockState centerState, ItemStack stack, Player player) {
        BlockState targetState = world.getBlockState(pos);
        if (targetState.isAir()) return false;
        // A negative destroy speed marks an unbreakable block.
        if (targetState.getDestroySpeed(world, pos) < 0) return false;
        if (!isEffectiveOnBlock(stack, targetState, player)) return false;
        return areBlocksSimilar(centerState, targetState);
    }

    /**
     * Two states match if they are the same block, or if both are in the ores tag. Iron ore next
     * to gold ore matches; stone next to iron ore does not.
     */
    private static boolean areBlocksSimilar(BlockState state1, BlockState state2) {
        Block block1 = state1.getBlock();
        Block block2 = state2.getBlock();

        if (block1 == block2) return true;

        boolean isOre1 = state1.is(Tags.Blocks.ORES);
        boolean isOre2 = state2.is(Tags.Blocks.ORES);

        if (isOre1 && isOre2) return true;
        if (!isOre1 && !isOre2) return false;

        return false;
    }


    /**
     * Straight one-block line: positions 0 to 4 steps ahead, the targeted block included.
     */
    private void getSmallTunnelBlocks(Level world, BlockPos centerPos, Direction face,
                                           BlockState centerState, ItemStack stack, Player player,
                                           List<BlockPos> positions) {
        for (int i = 0; i < MAX_RANGE; i++) {
            BlockPos targetPos = centerPos.relative(face, i);
            if (isValidTarget(world, targetPos, centerState, stack, player)) {
                positions.add(targetPos);
            }
        }
    }

    /**
     * 3*3隧道
     */
    private void getLargeTunnelBlocks(Level world, BlockPos centerPos, Direction face,
                                           BlockState centerState, ItemStack stack, Player player,
                                           List<BlockPos> positions) {
        // Checks 5 × 3 × 3 = 45 positions. dx runs along the clockwise turn of face, which is the
        // sideways axis, and dy runs vertically. Facing north, dx = 1 is one block east.
        for (int i = 0; i < MAX_RANGE; i++) {
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    BlockPos targetPos = centerPos
                            .relative(face, i)
                            .relative(face.getClockWise(), dx)
                            .relative(Direction.UP, dy);
                    if (isValidTarget(world, targetPos, centerState, stack, player)) {
                        positions.add(targetPos);
                    }
                }
            }
        }
    }

    /**
     * Diagonal staircase. Each forward step also moves yDir blocks vertically; with yDir = -1,
     * step 3 is three blocks ahead and three down.
     */
    private void getMiningTunnelBlocks(Level world, BlockPos centerPos, Direction face,
                                           BlockState centerState, ItemStack stack, Player player,
                                           int yDir, List<BlockPos> positions) {
        for (int i = 0; i < MAX_RANGE; i++) {
            BlockPos targetPos = centerPos.relative(face, i).relative(Direction.UP, yDir * i);
            if (isValidTarget(world, targetPos, centerState, stack, player)) {
                positions.add(targetPos);
            }
        }
    }

    /**
     * Requires the correct tool for drops and a mining speed strictly above 1.0 on that state.
     */
    public boolean isEffectiveOnBlock(ItemStack stack, BlockState state, Player player) {
        boolean isCorrectTool = stack.getItem().isCorrectToolForDrops(stack, state);
        return isCorrectTool && stack.getDestroySpeed(state) > 1.0F;
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Attack handling is delegated to the gear helper, as is the post-hit step below.
        return GearHelper.hurtEnemy(stack, target, attacker);
    }

    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        GearHelper.postHurtEnemy(stack, target, attacker);
    }

    /**
     * Adds the current mode, its description, the sneak + use key binding and the range line after
     * the parent's tooltip lines.
     */
    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext tooltipContext, List<Component> tooltip, TooltipFlag flagIn) {
        super.appendHoverText(stack, tooltipContext, tooltip, flagIn);

        MiningMode mode = getMode(stack);
        tooltip.add(Component.translatable("tooltip.reveriefoundry.current_mode")
                .withStyle(ChatFormatting.GRAY)
                .append(Component.literal(": ").withStyle(ChatFormatting.GRAY))
                .append(Component.translatable("mode.reveriefoundry." + mode.getName())
                        .withStyle(ChatFormatting.AQUA)));

        tooltip.add(Component.translatable("tooltip.reveriefoundry.mode." + mode.getName() + ".desc")
                .withStyle(ChatFormatting.DARK_GRAY));

        tooltip.add(Component.translatable("tooltip.reveriefoundry.switch_mode")
                .withStyle(ChatFormatting.GRAY)
                .append(Component.literal(": ").withStyle(ChatFormatting.GRAY))
                .append(Component.keybind("key.sneak").withStyle(ChatFormatting.YELLOW))
                .append(Component.literal(" + ").withStyle(ChatFormatting.GRAY))
                .append(Component.keybind("key.use").withStyle(ChatFormatting.YELLOW)));

        // MAX_RANGE is passed as the translation argument, so the shown range follows the
        // constant.
        tooltip.add(Component.translatable("tooltip.reveriefoundry.range_info", MAX_RANGE)
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
