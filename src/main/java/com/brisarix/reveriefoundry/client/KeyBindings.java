/*
 * Declares the key mapping, bound to K by default under the mod's own category, whose presses
 * ClientEventHandler turns into OpenSoulUiPacket requests. The mapping is registered with the
 * client when the key mapping registration event fires, which lets it appear in the controls
 * screen and be polled.
 */
package com.brisarix.reveriefoundry.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

@EventBusSubscriber(modid = "reveriefoundry", value = Dist.CLIENT)
public class KeyBindings {
    /**
     * Both strings are translation keys for the controls screen, not display text.
     */
    public static final String KEY_CATEGORY = "key.category.reveriefoundry";
    public static final String KEY_OPEN_SOUL_UI = "key.reveriefoundry.open_soul_ui";

    public static final KeyMapping OPEN_SOUL_UI_KEY = new KeyMapping(
            KEY_OPEN_SOUL_UI,
            InputConstants.Type.KEYSYM,
            InputConstants.KEY_K,
            KEY_CATEGORY
    );

    @SubscribeEvent
    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_SOUL_UI_KEY);
    }
}
