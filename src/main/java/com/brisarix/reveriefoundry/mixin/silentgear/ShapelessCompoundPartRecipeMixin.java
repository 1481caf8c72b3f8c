/*
 * Tightens the shapeless compound-part recipe so that a grid holding different materials no longer
 * matches. It hooks the end of the recipe's matches check and only ever acts when the original
 * check returned true. The valid material stacks in the grid are gathered in slot order. Each one
 * is compared with the first through areMaterialsSame. A single mismatch turns the result to
 * false.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.crafting.recipe.ShapelessCompoundPartRecipe;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundMaterialItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The callback below can turn a true result into false, but never turns false into true, because
 * it returns early when the original check failed.
 */
@Mixin(ShapelessCompoundPartRecipe.class)
public class ShapelessCompoundPartRecipeMixin {

    // 注意：我们必须在原 matches 返回 true 后再干涉
    @Inject(method = "matches", at = @At("RETURN"), cancellable = true)
    private void checkAllMaterialsMatch(CraftingInput inv, Level worldIn, CallbackInfoReturnable<Boolean> cir) {
        // 如果原始检查已经失败了，就不用我们操心了
        if (!cir.getReturnValue()) {
            return;
        }

        // Stacks are kept in grid-slot order, so the material in the lowest filled slot becomes
        // the reference that every other stack is compared against.
        List<ItemStack> materialStacks = new ArrayList<>();

        // 1. 收集所有非空格子里的"材料"
        for (int i = 0; i < inv.size(); i++) {
            ItemStack stack = inv.getItem(i);
            if (!stack.isEmpty()) {
                // 只有有效的材料才参与校验
                MaterialInstance mat = MaterialInstance.from(stack);
                // Stacks that do not resolve to a material (null) are left out entirely, so they
                // can neither fail nor satisfy the sameness check.
                if (mat != null) {
                    materialStacks.add(stack);
                }
            }
        }

        // 2. 如果只有1块材料，或者没有材料，直接通过
        if (materialStacks.size() > 1) {
            ItemStack first = materialStacks.get(0);
            // 3. 检查第1个和后面所有的是否一样 (但不改变顺序)
            for (int i = 1; i < materialStacks.size(); i++) {
                // Example: for a grid of A, A, B, slot 0 against slot 1 passes, slot 0 against
                // slot 2 fails, and matches returns false.
                if (!areMaterialsSame(first, materialStacks.get(i))) {
                    // 发现有一块不一样，直接判死刑
                    cir.setReturnValue(false);
                    return;
                }
            }
        }

        // 4. 所有材料都是同一款，通过！
        cir.setReturnValue(true);
    }

    /**
     * Compares two material stacks by kind first: an alloy never equals a plain material, alloys
     * compare their sub-material lists, and plain stacks compare their resolved materials.
     */
    @Unique
    private boolean areMaterialsSame(ItemStack stack1, ItemStack stack2) {
        boolean isAlloy1 = stack1.getItem() instanceof CompoundMaterialItem;
        boolean isAlloy2 = stack2.getItem() instanceof CompoundMaterialItem;

        // 情况 A: 类型不一致
        if (isAlloy1 != isAlloy2)
            return false;

        // 情况 B: 都是合金
        if (isAlloy1) {
            // 使用 SilentGear 内置方法获取子材料
            List<MaterialInstance> sub1 = CompoundMaterialItem.getSubMaterials(stack1);
            List<MaterialInstance> sub2 = CompoundMaterialItem.getSubMaterials(stack2);

            // 子材料数量不一样 -> 肯定不一样
            if (sub1.size() != sub2.size())
                return false;

            // 逐个对比子材料
            for (int i = 0; i < sub1.size(); i++) {
                // Sub-materials are compared position by position, so an alloy of [A, B] and one
                // of [B, A] count as different even though they hold the same parts.
                MaterialInstance m1 = sub1.get(i);
                MaterialInstance m2 = sub2.get(i);

                // A null entry on either side counts as a mismatch rather than being skipped.
                if (m1 == null || m2 == null)
                    return false;
                if (!m1.equals(m2))
                    return false;
            }
            return true;
        } else {
            // 情况 C: 都是普通材料
            MaterialInstance mat1 = MaterialInstance.from(stack1);
            MaterialInstance mat2 = MaterialInstance.from(stack2);

            // If either plain stack resolves to no material, the two are treated as different.
            if (mat1 == null || mat2 == null)
                return false;
            return mat1.equals(mat2);
        }
    }
}
