/*
 * Hooks into Jade by posting a JadeTooltipRegisterEvent on the NeoForge bus at client
 * registration, so that listeners can fill the shared provider, and then registering that provider
 * for Block.class, which covers every block.
 */
package com.brisarix.reveriefoundry.client.jade;

import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.NeoForge;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

@WailaPlugin()
public class JadePlugin implements IWailaPlugin {

    public static final JadeTooltipProvider PROVIDER = JadeTooltipProvider.create("custom_tooltip");

    /**
     * Common registration registers nothing; the tooltips come only from the client provider.
     */
    @Override
    public void register(IWailaCommonRegistration registration) {

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void registerClient(IWailaClientRegistration registration) {
        NeoForge.EVENT_BUS.post(new JadeTooltipRegisterEvent(PROVIDER));
        registration.registerBlockComponent(PROVIDER, Block.class);
    }

}
