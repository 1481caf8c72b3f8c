/*
 * Stores tooltip text by block id and appends the matching entry when Jade shows a block. The
 * entries live in one static map that every provider instance shares, while create keeps one
 * instance per id in the reveriefoundry namespace. Entries must be added before blocks are looked
 * at, which JadePlugin arranges by posting its register event before registering the provider.
 */
package com.brisarix.reveriefoundry.client.jade;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

public class JadeTooltipProvider implements IBlockComponentProvider {
    private static final Map<ResourceLocation, String> TOOLTIPS = new HashMap<>();

    private static final Map<ResourceLocation, JadeTooltipProvider> PROVIDERS = new HashMap<>();

    private final ResourceLocation uid;

    private JadeTooltipProvider(ResourceLocation uid) {
        this.uid = uid;
    }

    public static JadeTooltipProvider create(String path) {
        ResourceLocation uid = ResourceLocation.fromNamespaceAndPath("reveriefoundry", path);
        // Repeated calls with the same path return the same instance.
        return PROVIDERS.computeIfAbsent(uid, JadeTooltipProvider::new);
    }


    public void addTooltip(String blockId, String text) {
        ResourceLocation id = ResourceLocation.parse(blockId);
        Block block = BuiltInRegistries.BLOCK.get(id);
        // An unregistered id resolves to air in the block registry, so such ids are dropped
        // instead of stored.
        if (block == null || block == Blocks.AIR) return;
        TOOLTIPS.put(id, text);
    }

    public void addTooltip(Block block, String text) {

        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        TOOLTIPS.put(id, text);
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(accessor.getBlockState().getBlock());
        String text = TOOLTIPS.get(id);
        if (text == null) return;
        // The stored text is used as a translation key, not as literal text.
        tooltip.add(Component.translatable(text));
    }

    public ResourceLocation getUid() {
        return this.uid;
    }
}
