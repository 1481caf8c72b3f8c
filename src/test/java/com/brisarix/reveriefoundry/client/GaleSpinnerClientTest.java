/*
 * Renders players through RenderPlayerEvent Pre and Post on an empty pose stack and reads the Y
 * rotation the handlers push, checking that the gale spinner turns its user 36 degrees per tick.
 * Both the local player and a copy of another player, started with startUsingItem, are checked.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.registry.RFItems;
import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RenderPlayerEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class GaleSpinnerClientTest {
	@Test
	void spinningPlayerIsDrawnTurning36DegreesATick() {
		LocalPlayer player = ClientHost.join("Spinner");
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RFItems.GALE_SPINNER.gearItem()));
		Minecraft mc = Minecraft.getInstance();
		mc.gameMode.useItem(player, InteractionHand.MAIN_HAND);
		mc.tick();
		// Drawn at half a tick: one tick of use gives 0.5 × 36 = 18 degrees, and two ticks give
		// 1.5 × 36 = 54.
		assertEquals(18F, drawnYaw(player), 0.01F);
		mc.tick();
		assertEquals(54F, drawnYaw(player), 0.01F);
		player.releaseUsingItem();
		// Releasing the item stops the turn at once, without another tick.
		assertEquals(0F, drawnYaw(player), 0.01F);
	}

	/** The client's copy of another player, using the spinner as the server told it, spins from its own use tick. */
	@Test
	void anotherPlayersCopySpinsToo() {
		LocalPlayer player = ClientHost.join("Watcher");
		AbstractClientPlayer other = new AbstractClientPlayer(player.clientLevel, new GameProfile(UUID.randomUUID(), "Spun")) {
		};
		player.clientLevel.addEntity(other);
		other.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RFItems.GALE_SPINNER.gearItem()));
		other.startUsingItem(InteractionHand.MAIN_HAND);
		Minecraft.getInstance().tick();
		// One client tick after starting use, the other player's copy shows the same 18 degrees as
		// the local player.
		assertEquals(18F, drawnYaw(other), 0.01F);
	}

	/** The Y turn (degrees) the player is drawn with at half a tick; the pose stack is balanced after. */
	private static float drawnYaw(AbstractClientPlayer player) {
		PoseStack pose = new PoseStack();
		MultiBufferSource.BufferSource buffers = Minecraft.getInstance().renderBuffers().bufferSource();
		NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, 0.5F, pose, buffers, 0));
		// The matrix is copied between the events because Post is expected to pop whatever Pre
		// pushed.
		Matrix4f drawn = new Matrix4f(pose.last().pose());
		NeoForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, 0.5F, pose, buffers, 0));
		assertTrue(pose.clear());
		// For a rotation about Y, m00 holds the cosine and m20 the sine, so atan2 of the two gives
		// the angle.
		return (float) Math.toDegrees(Math.atan2(drawn.m20(), drawn.m00()));
	}
}
