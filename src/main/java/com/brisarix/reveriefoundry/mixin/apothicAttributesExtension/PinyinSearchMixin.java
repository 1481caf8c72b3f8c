/*
 * Narrows the attribute list on the attributes screen to entries whose shown name matches the
 * search box. After refreshData finishes, the hook drops every AttributeInstance whose translated
 * name fails Match.contains against the box text. It then recomputes startIndex from the shared
 * static scrollOffset. When AttributesGuiHooks has no name box, or the box is empty, the list
 * stays as refreshData built it.
 */
package com.brisarix.reveriefoundry.mixin.apothicAttributesExtension;

import com.chen1335.apothicAttributesExtension.mixinHooks.AttributesGuiHooks;

import dev.shadowsoffire.apothic_attributes.client.AttributesGui;

import java.util.Iterator;
import java.util.List;

import me.towdium.jecharacters.utils.Match;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 拼音搜索支持：为属性面板的搜索框添加拼音匹配
 */
@Mixin(value = AttributesGui.class, priority = 2000)
public abstract class PinyinSearchMixin {

    @Shadow
    protected List<AttributeInstance> data;

    @Shadow
    protected int startIndex;

    @Shadow
    protected static float scrollOffset;

    @Shadow
    protected abstract int getOffScreenRows();
    
    /**
     * Injected at RETURN so it filters the list refreshData has just rebuilt, instead of building
     * its own.
     */
    @Inject(method = "refreshData", at = @At("RETURN"))
    private void onRefreshData(CallbackInfo ci) {
        if (AttributesGuiHooks.nameBox == null) {
            return;
        }

        String searchText = AttributesGuiHooks.nameBox.getValue();
        if (searchText.isEmpty()) {
            return;
        }

        Iterator<AttributeInstance> iterator = this.data.iterator();
        while (iterator.hasNext()) {
            AttributeInstance attributeInstance = iterator.next();
            // Matching uses the translated text the player reads, not the description id.
            String displayName = Component.translatable(
                    attributeInstance.getAttribute().value().getDescriptionId()
            ).getString();

            if (!Match.contains(displayName, searchText, false)) {
                iterator.remove();
            }
        }

        // The list may have shrunk, so the first visible row is worked out again by rounding:
        // scrollOffset 0.5 with 7 off-screen rows gives 3.5 + 0.5, truncated to 4.
        this.startIndex = (int)(scrollOffset * this.getOffScreenRows() + 0.5);
    }


}
