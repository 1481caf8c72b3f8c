package com.brisarix.reveriefoundry.network;

import com.brisarix.reveriefoundry.ReverieFoundry;
import com.lowdragmc.lowdraglib2.gui.factory.PlayerUIMenuType;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Client-to-server request to open the socket editor (soul_editor) for the weapon in the sender's
 * main hand. It carries no data: the server reads the hand itself.
 */
public record OpenSoulUiPacket() implements CustomPacketPayload {

    public static final Type<OpenSoulUiPacket> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "open_soul_ui"));

    /**
     * Nothing is written, so reading just gives a new packet.
     */
    public static final StreamCodec<FriendlyByteBuf, OpenSoulUiPacket> STREAM_CODEC =
            StreamCodec.ofMember(OpenSoulUiPacket::write, OpenSoulUiPacket::read);

    public static OpenSoulUiPacket read(FriendlyByteBuf buf) {
        return new OpenSoulUiPacket();
    }

    public void write(FriendlyByteBuf buf) {
    }

    @Override
    public Type<OpenSoulUiPacket> type() {
        return TYPE;
    }

    /**
     * Only a Silent Gear item in the main hand has sockets; anything else gets the not_silent_gear
     * message and no menu.
     */
    public void handle(IPayloadContext context) {
        context.enqueueWork(() -> {
            if (!(context.player() instanceof ServerPlayer player)) return;

            ItemStack weapon = player.getMainHandItem();
            if (weapon.isEmpty() || !GearHelper.isGear(weapon)) {
                player.displayClientMessage(Component.translatable("message.reveriefoundry.not_silent_gear"), true);
                return;
            }
            // 菜单工厂在 ReverieFoundry 中注册，读取的同样是主手物品
            PlayerUIMenuType.openUI(ReverieFoundry.SOUL_UI_ID, player);
        });
    }
}
