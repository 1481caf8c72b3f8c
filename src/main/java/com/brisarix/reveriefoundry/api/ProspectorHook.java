/*
 * Starts an ore-vein scan centred on the player's block position, but only on the physical client;
 * on a dedicated server the call does nothing.
 */
package com.brisarix.reveriefoundry.api;

import com.brisarix.reveriefoundry.client.renderer.prospector.ProspectorController;

import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;

/**
 * 矿脉侦察入口。
 * 在客户端环境下调用 {@link #startScan(Player)} 即可触发扫描。
 */
public class ProspectorHook {

    public static void startScan(Player player) {
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientOnly.startScan(player);
        }
    }

    /**
     * Nesting keeps ProspectorController from loading until this client-only method actually runs.
     */
    @OnlyIn(Dist.CLIENT)
    private static class ClientOnly {
        static void startScan(Player player) {
            ProspectorController.startScan(player.blockPosition());
        }
    }
}
