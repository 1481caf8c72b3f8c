/*
 * Checks that a base strength set on a server-side effect survives the trip through the effect
 * update packet to a client player and shows up in the inventory screen's effect label. The server
 * half adds the effect, sets its strength and encodes the last sent update packet into a byte
 * buffer. The client half builds a level and a local player, decodes and handles that packet, then
 * renders the screen and searches the drawn text. The finally block clears the screen, level and
 * player on the shared Minecraft instance so later tests start without them.
 */
package com.brisarix.reveriefoundry.mixintest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.api.IExtendedMobEffect;
import com.mojang.authlib.GameProfile;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class EffectStrengthTest {
	@Test
	void baseStrengthSetOnServerReachesClientEffectName() {
		ServerPlayer player = TestHost.player("BaseStrength");
		player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 600));
		assertTrue(IExtendedMobEffect.setBaseStrengthAndSync(player, MobEffects.DAMAGE_BOOST, 3));
		RegistryFriendlyByteBuf wire = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
		// Writing the packet out as bytes means the strength must go through the stream codec
		// itself, so a value kept only on the packet object would be lost here.
		ClientboundUpdateMobEffectPacket.STREAM_CODEC.encode(wire, player.connection.getSentPackets(ClientboundUpdateMobEffectPacket.class).getLast());

		Minecraft mc = Minecraft.getInstance();
		ClientLevel level = new ClientLevel(Level.OVERWORLD, player.registryAccess());
		LocalPlayer local = new LocalPlayer(mc, level, player.getGameProfile());
		// The packet names its target by entity id, so the local player takes the server player's
		// id or the handler would find nobody to update.
		local.setId(player.getId());
		level.addEntity(local);
		mc.setLevel(level);
		mc.player = local;
		try {
			ClientboundUpdateMobEffectPacket.STREAM_CODEC.decode(wire).handle(new ClientPacketListener(mc));
			assertEquals(3, IExtendedMobEffect.getBaseStrength(local, MobEffects.DAMAGE_BOOST));

			mc.setScreen(new InventoryScreen(new CraftingMenu(0, local.getInventory()), local.getInventory()));
			GuiGraphics graphics = new GuiGraphics(mc, mc.renderBuffers().bufferSource());
			mc.screen.render(graphics, 0, 0, 0);
			// A strength of 3 must appear as a " [3]" suffix on some drawn label; the whole drawn
			// list is the failure message so a miss shows what was rendered.
			assertTrue(graphics.drawn().stream().anyMatch(d -> d.text() != null && d.text().endsWith(" [3]")), graphics.drawn().toString());
		} finally {
			mc.setScreen(null);
			mc.setLevel(null);
			mc.player = null;
		}
	}
}
