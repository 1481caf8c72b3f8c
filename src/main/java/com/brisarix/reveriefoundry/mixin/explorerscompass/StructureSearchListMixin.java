/*
 * Makes the Explorer's Compass structure list size its rows from the open screen's width instead
 * of a fixed width.
 */
package com.brisarix.reveriefoundry.mixin.explorerscompass;

import com.chaosthedude.explorerscompass.gui.StructureSearchEntry;
import com.chaosthedude.explorerscompass.gui.StructureSearchList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ObjectSelectionList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(StructureSearchList.class)
public class StructureSearchListMixin extends ObjectSelectionList<StructureSearchEntry> {
    public StructureSearchListMixin(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(minecraft, width, height, y, itemHeight);
    }

    /**
     * @reason 根据当前屏幕宽度动态计算行宽。
     */
    @Override
    @Overwrite
    public int getRowWidth() {
        // The screen is read on every call, so a resize changes row width without rebuilding the
        // list. For example, a 400-wide screen gives rows of 260, and a 200-wide screen gives 60,
        // which is raised to the floor of 100.
        if (Minecraft.getInstance().screen != null) {
            // 获取当前屏幕宽度
            int screenWidth = Minecraft.getInstance().screen.width;

            // 计算新宽度：屏幕宽度减去 140 像素
            int newWidth = screenWidth - 140;

            // 设置一个最小限制，防止窗口太小时宽度变得 0 或负数
            return Math.max(newWidth, 100);
        }
        // 屏幕实例为空时使用父类宽度加 50
        return super.getRowWidth() + 50;
    }
}
