package com.brisarix.reveriefoundry.item.other;

import com.brisarix.reveriefoundry.client.gui.FlyToCoordinateScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Cloud Rider Charm: using it opens FlyToCoordinateScreen for the hand that holds it. The screen
 * sends the chosen target to the server (FlyToCoordinatePacket), where FlyToCoordinateHandler
 * uses up one charm from that hand and starts the flight.
 */
public class FlightCharmItem extends Item {

    /**
     * RFItems registers it through FlightCharmItem::new, so this is its only constructor.
     */
    public FlightCharmItem() {
        super(new Item.Properties());
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide) {
            openScreen(hand);
        }
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
    }

    /**
     * Client only; kept in its own method so a server never reaches the screen classes.
     */
    @OnlyIn(Dist.CLIENT)
    private static void openScreen(InteractionHand hand) {
        Minecraft.getInstance().setScreen(new FlyToCoordinateScreen(hand));
    }
}
