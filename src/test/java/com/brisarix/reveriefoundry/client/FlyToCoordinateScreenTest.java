/*
 * Opens the flight charm's coordinate screen from the off hand. Blank or non-numeric input must
 * keep the screen open, show an error on the button and send nothing. Valid input submitted with
 * Enter must close the screen and send one packet that names the hand used.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.network.FlyToCoordinatePacket;
import com.brisarix.reveriefoundry.registry.RFItems;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import org.junit.jupiter.api.Test;

class FlyToCoordinateScreenTest {
	@Test
	void flightCharmOpensTheScreenForItsHandWhichSendsOnlyWholeNumbers() {
		LocalPlayer player = ClientHost.join("Flyer");
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(RFItems.FLIGHT_CHARM.get()));
		Minecraft mc = Minecraft.getInstance();
		mc.gameMode.useItem(player, InteractionHand.OFF_HAND);
		Screen screen = mc.screen;
		assertTrue(ClientHost.screenText().containsAll(List.of("输入目标坐标", "X:", "Y:", "Z:")));

		EditBox y = (EditBox) ClientHost.widget("Y");
		Button fly = (Button) ClientHost.widget("申请起飞");
		// An empty Y and a non-numeric Y are refused in the same way.
		for (String refused : new String[] {"", "high"}) {
			y.setValue(refused);
			fly.onPress();
			assertSame(screen, mc.screen);
			assertEquals("§c输入无效！", fly.getMessage().getString());
		}
		// After both refusals, the client's record of sent payloads is still empty.
		assertEquals(List.of(), NetworkRegistry.getSent());

		y.setValue("120");
		((EditBox) ClientHost.widget("Z")).setValue("-40");
		// 257 is GLFW's Enter key code; pressing it submits the form just as the button does.
		screen.keyPressed(257, 0, 0);
		assertNull(mc.screen);
		// X was never filled in, so it goes out as 0.
		assertEquals(new FlyToCoordinatePacket(0, 120, -40, InteractionHand.OFF_HAND), NetworkRegistry.getSent().getFirst().payload());
	}
}
