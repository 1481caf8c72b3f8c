/*
 * Checks four client rendering behaviours in the game that TestHost.launcher() provides: the size
 * of the parallel-world render target, that the spirit crucible's shared text buffer is drawn out
 * by each renderText call, how the Brain of Cthulhu renderer ends a frame once the main target's
 * size has changed, and which model the whip register returns for this mod's whip item.
 */
package com.brisarix.reveriefoundry.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.vertex.PoseStack;
import com.sammy.malum.client.renderer.block.artifice.SpiritCrucibleRenderer;
import com.sammy.malum.client.renderer.renderpass.ParallelWorldRenderer;
import java.lang.reflect.Field;
import java.util.HashSet;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.event.ModelEvent;
import org.confluence.terraentity.client.boss.renderer.BrainOfCthulhuRenderer;
import org.confluence.terraentity.client.init.model.WhipModelRegister;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import team.lodestar.lodestone.systems.rendering.LodestoneBufferWrapper;

class RenderFixesTest {
	@Test
	void parallelWorldTargetIsHalfTheWindowWhateverSizeIsAsked() {
		TestHost.launcher();
		// The constructor's 0, 0 play no part in the target size. With a 1920 by 1080 window the
		// test expects 960 by 540, and integer division rounds odd sizes down.
		RenderTarget target = new ParallelWorldRenderer(0, 0).getTarget();
		assertEquals(Minecraft.getInstance().getWindow().getWidth() / 2, target.width);
		assertEquals(Minecraft.getInstance().getWindow().getHeight() / 2, target.height);
	}

	@Test
	void spiritCrucibleTextIsFlushedAfterEachDraw() throws ReflectiveOperationException {
		TestHost.launcher();
		// TEXT is private and static, so it is read by reflection. The vertex added first leaves a
		// batch pending, and exactly one drawn batch after renderText shows that the call ended
		// that batch itself.
		Field text = SpiritCrucibleRenderer.class.getDeclaredField("TEXT");
		text.setAccessible(true);
		LodestoneBufferWrapper wrapper = (LodestoneBufferWrapper) text.get(null);
		wrapper.getBuffer(RenderType.translucent()).addVertex(0, 0, 0);
		SpiritCrucibleRenderer.renderText(Component.literal("42"), 0, 0, 0xFFFFFF, new Matrix4f());
		assertEquals(1, ((MultiBufferSource.BufferSource) wrapper.buffer).drawnBatches().size());
	}

	@Test
	void brainOfCthulhuSkipsItsIllusionWhenTheDepthCopyFails() {
		TestHost.launcher();
		BrainOfCthulhuRenderer renderer = new BrainOfCthulhuRenderer(new EntityRendererProvider.Context(null, null, null, null));
		RenderTarget main = Minecraft.getInstance().getMainRenderTarget();
		// The first render runs at the target's normal size. Widening the main target by two
		// pixels makes the sizes differ for the second render, which must still set consumeRender
		// and leave the main target bound for writing.
		renderer.render(null, 0, 0, new PoseStack(), MultiBufferSource.immediate(), 0);
		main.resize(main.width + 2, main.height, false);
		try {
			renderer.render(null, 0, 0, new PoseStack(), MultiBufferSource.immediate(), 0);
			assertTrue(renderer.consumeRender && main.isBoundForWrite());
		} finally {
			// This reads the widened width, so subtracting 2 restores the original size even when
			// the assertion fails.
			main.resize(main.width - 2, main.height, false);
		}
	}

	@Test
	void rfWhipIsDrawnWithTheLeatherWhipModel() {
		TestHost.launcher();
		WhipModelRegister register = new WhipModelRegister();
		// Registering into an empty set is all the register is given before getWhipModel is asked
		// about the gear whip.
		register.register(new ModelEvent.RegisterAdditional(new HashSet<>()));
		assertEquals(ModelResourceLocation.standalone(ResourceLocation.fromNamespaceAndPath("terra_entity", "item/whip/leather_whip")),
				register.getWhipModel(RFItems.WHIP.gearItem()));
	}
}
