// Stand-in for the loot-info mod's GenericUtils: only what this mod calls.
package com.yanny.ali.compatibility.common;

import com.yanny.aci.api.Rect;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public final class GenericUtils {
	private GenericUtils() {
	}

	/**
	 * Draws a living entity inside the rectangle, scaled to fit its height and turned toward the
	 * mouse; other entities are not drawn. fullWidth is the width of the recipe area the rectangle
	 * lies in.
	 */
	public static void renderEntity(Entity entity, Rect rect, int fullWidth, GuiGraphics guiGraphics, int mouseX, int mouseY) {
		if (!(entity instanceof LivingEntity living)) {
			return;
		}
		float size = Math.max(living.getBbWidth(), living.getBbHeight());
		int scale = (int) Math.max(1, rect.height() / Math.max(0.1F, size) * 0.9F);
		InventoryScreen.renderEntityInInventoryFollowsMouse(guiGraphics, rect.x(), rect.y(), rect.x() + rect.width(), rect.y() + rect.height(),
				scale, 0.0625F, mouseX, mouseY, living);
	}
}
