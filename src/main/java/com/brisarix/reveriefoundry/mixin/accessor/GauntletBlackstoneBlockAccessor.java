/*
 * Invoker for the gauntlet blackstone block's spawnGauntlet; the block-break mixin casts the block
 * to this interface to spawn the gauntlet at the broken block's position.
 */
package com.brisarix.reveriefoundry.mixin.accessor;

import com.cerbon.bosses_of_mass_destruction.block.custom.GauntletBlackstoneBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(GauntletBlackstoneBlock.class)
public interface GauntletBlackstoneBlockAccessor {
    @Invoker("spawnGauntlet")
    void callSpawnGauntlet(BlockPos pos, Level level);
}
