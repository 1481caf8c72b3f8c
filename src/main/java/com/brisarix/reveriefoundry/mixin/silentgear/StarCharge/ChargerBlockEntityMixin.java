/*
 * Replaces the charger block entity's recipe and tick behaviour with a stored-charge process for
 * gear. The static tick casts the block entity to this mixin and runs doWeaponCharge. That method
 * checks the gear in the input slot and the catalyst, creates or resets the charge data, and
 * drains the charger's energy once per tick. Each time progress reaches workTime (a fixed 100), it
 * adds a fifth of the maximum charge and uses up one catalyst. Fully charged gear moves as a
 * single copy into the output slot. Slots 0, 1 and 2 hold input, catalyst and output, and the
 * charge data is read and written through StarchargedManager.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.StarCharge;

import com.brisarix.reveriefoundry.core.StarchargedManager;
import com.brisarix.reveriefoundry.core.data.StarchargedChargeData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.block.charger.ChargerBlockEntity;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ChargerBlockEntity.class)
public class ChargerBlockEntityMixin {
    // 视图：从 silentgear的ChargerBlockEntity 中提取的必要字段和方法声明
    @Shadow(remap = false) private int charge;
    @Shadow(remap = false) private int progress;
    @Shadow(remap = false) private int workTime;
    /**
     * Must be at least the catalyst tier before any charging happens.
     */
    @Shadow(remap = false) private int structureLevel;

    /**
     * The bodies of shadowed methods are never run; these calls go to the target class's own
     * implementations.
     */
    @Shadow(remap = false)
    protected void gatherEnergy() {
    }

    @Shadow(remap = false)
    protected boolean checkStructureLevel() {
        return true;
    }

    @Shadow(remap = false)
    protected int getDrainRate(ItemStack input, int level) {
        return 0;
    }

    @Shadow(remap = false)
    protected int getChargingAgentTier(ItemStack catalyst) {
        return 0;
    }

    // 将当前实例强制转换为 Container
    private Container getInventory() {
        // This cast only works because the target class implements Container at runtime.
        return (Container) this;
    }

    private ItemStack getItem(int slot) {
        return getInventory().getItem(slot);
    }

    private void setItem(int slot, ItemStack stack) {
        getInventory().setItem(slot, stack);
    }

    private void removeItem(int slot, int count) {
        getInventory().removeItem(slot, count);
    }

    // 检查OUT槽位是否可以容纳 input
    private boolean wouldFitInOutputSlot(ItemStack input) {
        // The input fits if the output is empty, or if it holds fewer than a full stack of the
        // same item with identical components. For example, 63 of a 64-stack matching item gives
        // true.
        ItemStack output = getItem(2);
        if (output.isEmpty()) {
            return true;
        }
        // 关键逻辑：如果已满、物品类型不同或者组件不同，则不能堆叠
        if (output.getCount() >= output.getMaxStackSize() || !ItemStack.isSameItemSameComponents(input, output)) {
            return false;
        }
        return true;
    }

    private Level getLevel() {
        // The cast goes through Object because the compiler sees this mixin as unrelated to
        // BlockEntity.
        return ((BlockEntity) (Object) this).getLevel();
    }

    @Overwrite(remap = false)
    // Recipe logic
    public static boolean canCharge(ItemStack stack) {
        // Only gear whose charging value property is above zero can be charged.
        if (!GearHelper.isGear(stack)) {
            return false;
        }
        GearPropertiesData data = GearData.getProperties(stack);
        return data.getNumber(GearProperties.CHARGING_VALUE.get(), 0f) > 0;
    }

    @Overwrite(remap = false)
    protected int getWorkTime(ItemStack input) {
        // Every cycle lasts a flat 100 ticks, whatever the input.
        return 100;
    }

    @Overwrite(remap = false)
    // 主要逻辑在tick方法中
    protected void chargeMaterial(ItemStack output, int level) {
        // Delegates entirely to StarchargedManager, so the target's own material charging is
        // bypassed.
        StarchargedManager.restoreCharge(output, level);
    }

    @Overwrite(remap = false)
    protected boolean chargePartItem(ItemStack output, int level) {
        // Always false, so part items are never charged here.
        return false;
    }

    @Overwrite(remap = false)
    protected int getMaterialChargeLevel(ItemStack stack) {
        // Always 0, so no charge level is reported for a stack.
        return 0;
    }

    @Overwrite(remap = false)
    // Tick
    public static void tick(Level level, BlockPos pos, BlockState state, ChargerBlockEntity<?> blockEntity) {
        // The cast goes through Object for the same reason as in getLevel; at runtime the block
        // entity carries this mixin.
        ChargerBlockEntityMixin self = (ChargerBlockEntityMixin) (Object) blockEntity;
        self.doWeaponCharge(level, pos, state);
    }

    // 为输入槽中的装备进行星辰充能，充满后移入输出槽
    private void doWeaponCharge(Level level, BlockPos pos, BlockState state) {
        checkStructureLevel();
        gatherEnergy();

        ItemStack input = getItem(0);
        ItemStack catalyst = getItem(1);

        // Removing the input or the catalyst restarts the current cycle from zero.
        if (input.isEmpty() || catalyst.isEmpty()) {
            progress = 0;
            return;
        }

        // Check
        if (!GearHelper.isGear(input)) {
            progress = 0;
            return;
        }

        GearPropertiesData data = GearData.getProperties(input);
        float chargingValue = data.getNumber(GearProperties.CHARGING_VALUE.get(), 0f);
        if (chargingValue <= 0) {
            progress = 0;
            return;
        }

        // 获取催化剂等级
        int catalystTier = getChargingAgentTier(catalyst);

        // The energy drained on each powered tick at this catalyst tier.
        int drainRate = getDrainRate(input, catalystTier);

        // 获取充能数据
        float maxCharge = StarchargedManager.getMaxCharge(input);
        StarchargedChargeData chargeData = StarchargedManager.getChargeData(input);
        float currentCharge = chargeData.currentCharge();

        // 无充能数据或催化剂等级变化时，重置充能数据
        if(chargeData.isEmpty() && maxCharge > 0){
            StarchargedChargeData newData = new StarchargedChargeData(0, maxCharge, catalystTier);
            StarchargedManager.setChargeData(input,newData);
            currentCharge = 0;
        }

        // Swapping to a catalyst of another tier discards any stored charge. For example, gear at
        // 40 of 100 from tier 2 drops to 0 when a tier 3 catalyst is inserted.
        if(!chargeData.isEmpty() && chargeData.level() != catalystTier && maxCharge > 0){
            StarchargedChargeData newData = new StarchargedChargeData(0, maxCharge, catalystTier);
            StarchargedManager.setChargeData(input,newData);
            currentCharge = 0;
        }

        // 检查是否满容量
        if (currentCharge >= maxCharge) {
            progress = 0;

            ItemStack output = input.copy();
            output.setCount(1);
            if (!wouldFitInOutputSlot(output)) {
                // When the output is blocked, nothing is consumed and the move is tried again on
                // the next tick.
                return;
            }
            if (getItem(2).isEmpty()) {
                setItem(2, output);
            } else {
                getItem(2).grow(1);
            }
            removeItem(0, 1);
            removeItem(1, 1);
            return;
        }

        // 再次检查
        if (catalystTier <= 0 || catalystTier > structureLevel || charge < drainRate) {
            return;
        }

        progress++;
        charge -= drainRate;
        // workTime is refreshed on every tick, so the progress check always compares against the
        // current value.
        this.workTime = getWorkTime(input);

        // 达到工作时间后结算充能
        if (progress >= workTime) {
            // 恢复充能量
            float chargeAmount = maxCharge * 0.2f;
            StarchargedChargeData current = StarchargedManager.getChargeData(input);
            float newCharge = Math.min(maxCharge, current.currentCharge() + chargeAmount);

            // 更新充能数据
            StarchargedChargeData updatedData = new StarchargedChargeData(newCharge, maxCharge, catalystTier);
            StarchargedManager.setChargeData(input, updatedData);

            // 消耗催化剂
            removeItem(1, 1);

            if (newCharge >= maxCharge) {
                // 充能完成，转移工具
                ItemStack output = input.copy();
                output.setCount(1);
                // Gear that is full but blocked stays in the input slot. A later tick takes the
                // full-capacity branch to move it and uses another catalyst then.
                if (!wouldFitInOutputSlot(output)) {
                    // 输出槽放不下时留在输入槽，等待之后转移
                    progress = 0;
                    return;
                }
                if (getItem(2).isEmpty()) {
                    setItem(2, output);
                } else {
                    getItem(2).grow(1);
                }
                progress = 0;
                // Only the input is removed here, because this cycle's catalyst was already used
                // up above.
                removeItem(0, 1);
            } else {
                // 继续充能
                progress = 0; // 重置 progress 以进行下一次充能循环
            }
        }
    }
}
