/*
 * Starts a prospector scan around the player, waits for its chat report, then checks the ore
 * colour it stored and the outline lines drawn at the AFTER_TRANSLUCENT_BLOCKS render stage.
 * ProspectorController.syncOreList is shared static state keyed by packed block position, which is
 * why the test clears the controller at the end.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.api.ProspectorHook;
import com.brisarix.reveriefoundry.client.renderer.prospector.ProspectorController;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class ProspectorTest {
	@Test
	void scanOutlinesNearbyOresUntilTheyAreMined() throws InterruptedException {
		LocalPlayer player = ClientHost.join("Prospector");
		Minecraft mc = Minecraft.getInstance();
		BlockPos ore = new BlockPos(3, 0, 2);
		player.level().setBlock(ore, Blocks.IRON_ORE.defaultBlockState(), 3);
		ProspectorHook.startScan(player);
		// The scan reports back asynchronously, so this polls every 50 ms for up to 100 rounds,
		// about 5 seconds, until a chat message arrives.
		for (int i = 0; i < 100 && mc.gui.getChat().getMessages().isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertEquals(Component.translatable("message.reveriefoundry.prospector.found", 1).getString(), mc.gui.getChat().getMessages().getLast().getString());
		// The stored colour is looked up by the ore's BlockPos.asLong key.
		assertEquals(0xFFD8AF93, ProspectorController.syncOreList.get(ore.asLong()));

		List<BufferBuilder.Vertex> lines = drawnLines();
		// 24 vertices make 12 box edges with two ends each: one box for the one ore.
		assertEquals(24, lines.size());
		// Every vertex lies within 0.1 of the block's X span from 3 to 4.
		assertTrue(lines.stream().allMatch(vertex -> vertex.color == 0xFFD8AF93 && vertex.x > 2.9F && vertex.x < 4.1F));

		player.level().setBlock(ore, Blocks.AIR.defaultBlockState(), 3);
		// Once the block is air, no outline is drawn, even though the scan was not run again.
		assertEquals(List.of(), drawnLines());
		ProspectorController.clear();
	}

	private static List<BufferBuilder.Vertex> drawnLines() {
		Minecraft mc = Minecraft.getInstance();
		MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
		buffers.clearDrawn();
		NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, mc.levelRenderer, new PoseStack(),
				new Matrix4f(), new Matrix4f(), 0, mc.getTimer(), mc.gameRenderer.getMainCamera(), new Frustum(new Matrix4f(), new Matrix4f())));
		// Only batches of the lines render type are counted, so any other drawing in the stage is
		// ignored.
		return buffers.drawnBatches().stream().filter(batch -> batch.renderType() == RenderType.lines()).flatMap(batch -> batch.vertices().stream()).toList();
	}
}
