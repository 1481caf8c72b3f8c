/*
 * Makes Lootr shulker block entities report custom outline rendering whenever the glow manager
 * marks their position as glowing, in addition to any case the superclass already covers. It adds
 * an override to the target class rather than injecting into an existing method.
 */
package com.brisarix.reveriefoundry.mixin.lootr;

import com.brisarix.reveriefoundry.client.renderer.LootGlowManager;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import noobanidus.mods.lootr.common.block.entity.LootrShulkerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = LootrShulkerBlockEntity.class, remap = false)
public abstract class LootrShulkerBlockEntityMixin extends BlockEntity {
    /**
     * Exists only so the class compiles against BlockEntity's constructor.
     */
    public LootrShulkerBlockEntityMixin(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
        super(type, pos, blockState);
    }

    @Override
    public boolean hasCustomOutlineRendering(Player player) {
        // The superclass answer is checked first; the glow lookup is by block position.
        return super.hasCustomOutlineRendering(player) || LootGlowManager.isGlowing(this.getBlockPos());
    }
}
