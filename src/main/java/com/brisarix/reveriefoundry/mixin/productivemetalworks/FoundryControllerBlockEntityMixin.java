/*
 * Replaces the foundry controller's server tick. When multiblock data exists, it runs the base
 * tank tick, then every 20 ticks scans the interior, pulling in dropped items and hurting living
 * entities. After that it runs the melter for the coil type. The shadowed tickCounter advances
 * every tick with or without a structure, and at 200 it resets and the structure is detected
 * again.
 */
package com.brisarix.reveriefoundry.mixin.productivemetalworks;

import cy.jdkdigital.productivelib.common.block.entity.FluidTankBlockEntity;
import cy.jdkdigital.productivelib.exception.InvalidStructureException;
import cy.jdkdigital.productivelib.util.MultiBlockDetector;
import cy.jdkdigital.productivemetalworks.Config;
import cy.jdkdigital.productivemetalworks.common.block.FoundryControllerBlock;
import cy.jdkdigital.productivemetalworks.common.block.entity.FoundryControllerBlockEntity;
import cy.jdkdigital.productivemetalworks.common.datamap.EntityMeltingMap;
import cy.jdkdigital.productivemetalworks.registry.MetalworksRegistrator;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = FoundryControllerBlockEntity.class, remap = false)
public abstract class FoundryControllerBlockEntityMixin {
    @Shadow
    private int tickCounter;

    @Overwrite
    public static void serverTick(Level level, BlockPos blockPos, BlockState state, FoundryControllerBlockEntity blockEntity) {
        if (blockEntity.getMultiblockData() != null) {
            FluidTankBlockEntity.tick(level, blockPos, state, blockEntity);

            MultiBlockDetector.MultiBlockData mb = blockEntity.getMultiblockData();
            // The method is static, so the block entity is cast through Object to reach its
            // shadowed private counter.
            FoundryControllerBlockEntityMixin self = (FoundryControllerBlockEntityMixin) (Object) blockEntity;

            // 实体检测每 20 tick 运行一次
            if (self.tickCounter % 20 == 0) {
                // The counter is read before the increment at the end, so scans run at values 0,
                // 20, … 180, ten per 200-tick cycle. If both config flags are off, the scan is
                // skipped.
                if (Config.foundryCollectItems || Config.foundryDamageEntities) {
                    BlockPos top1 = mb.topCorners().getFirst();
                    BlockPos top2 = mb.topCorners().getSecond();
                    int height = mb.height();

                    // 从两个顶角和高度构建检测盒
                    int minX = Math.min(top1.getX(), top2.getX()) + 1;
                    int maxX = Math.max(top1.getX(), top2.getX());
                    int minZ = Math.min(top1.getZ(), top2.getZ()) + 1;
                    int maxZ = Math.max(top1.getZ(), top2.getZ());
                    int minY = Math.min(top1.getY(), top2.getY()) - height + 1;
                    int maxY = Math.max(top1.getY(), top2.getY()) + 1;
                    // For example, top corners (0,64,0) and (4,64,4) with height 5 give x and z
                    // from 1 to 4 and y from 60 to 65. The min edges move in by 1, the max edges
                    // stay, and y reaches one block above the top.
                    AABB detectionBox = new AABB(minX, minY, minZ, maxX, maxY, maxZ);

                    List<Entity> entities = level.getEntities(null, detectionBox);
                    for (Entity entity : entities) {
                        if (Config.foundryCollectItems) {
                            if (entity instanceof ItemEntity item && !item.isRemoved()) {
                                ItemStack groundStack = item.getItem();
                                if (!groundStack.isEmpty()) {
                                    // 获取机器自身的存储库
                                    IItemHandler itemHandler = blockEntity.getItemHandler();
                                    var slots = itemHandler.getSlots();
                                    // Each empty slot gets a copy of count 1 while the ground
                                    // stack shrinks by 1, so a stack of 3 fills up to three empty
                                    // slots. Occupied slots are never added to.
                                    for (int i = 0; i < slots; i++) {
                                        // 找到空槽
                                        if (itemHandler.getStackInSlot(i).isEmpty()) {
                                            // 一个一个地塞入物品栈
                                            ItemStack clonedStack = groundStack.copy();
                                            clonedStack.setCount(1);
                                            itemHandler.insertItem(i, clonedStack, false);
                                            // 物品实体数量减一
                                            groundStack.shrink(1);
                                            // 如果全部塞入，就删除物品实体
                                            if (groundStack.isEmpty()) {
                                                // At 0 the entity is removed and the slot loop
                                                // stops; otherwise the remaining items wait on the
                                                // ground for the next scan.
                                                item.discard();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        if (Config.foundryDamageEntities) {
                            if (entity instanceof LivingEntity livingEntity) {
                                // Heat means the tank holds any fluid or the fuel amount is above
                                // 0, checked again for each living entity.
                                boolean hasHeat = blockEntity.getFluidHandler().totalFluidAmount() > 0 || blockEntity.getFuel().getAmount() > 0;
                                if (hasHeat) {
                                    // Deals 4 foundry damage per scan, roughly every 20 ticks
                                    // while the entity stays inside.
                                    livingEntity.hurt(new DamageSource(level.registryAccess().lookupOrThrow(Registries.DAMAGE_TYPE).getOrThrow(MetalworksRegistrator.FOUNDRY_DAMAGE)), 4f);
                                    // Entity types with a melting map entry pour that fluid into
                                    // the tank on each hit; types without one return null and add
                                    // nothing.
                                    EntityMeltingMap meltingFluid = livingEntity.getType().builtInRegistryHolder().getData(MetalworksRegistrator.ENTITY_MELTING_MAP);
                                    if (meltingFluid != null) {
                                        blockEntity.getFluidHandler().fill(meltingFluid.fluid(), IFluidHandler.FluidAction.EXECUTE);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A new melter is built each tick. Coil types other than FLUID and ENERGY do no
            // melting.
            switch (blockEntity.getCoilType()) {
                case FLUID:
                    var liquidMelter = new FoundryControllerBlockEntity.LiquidMelter();
                    liquidMelter.tick(level, blockPos, state, blockEntity);
                    break;
                case ENERGY:
                    var energyMelter = new FoundryControllerBlockEntity.EnergyMelter();
                    energyMelter.tick(level, blockPos, state, blockEntity);
                    break;
            }
        }

        // check structure every 10 seconds
        if (++((FoundryControllerBlockEntityMixin) (Object) blockEntity).tickCounter % 200 == 0) {
            ((FoundryControllerBlockEntityMixin) (Object) blockEntity).tickCounter = 0;
            // This runs even without data, so a broken foundry is checked again every 200 ticks. A
            // thrown InvalidStructureException sets the data to null, which turns off the whole
            // block above.
            try {
                blockEntity.setMultiBlockData(FoundryControllerBlock.detectMultiblock(level, blockPos));
            } catch (InvalidStructureException e) {
                blockEntity.setMultiBlockData(null);
            }
        }
    }


}
