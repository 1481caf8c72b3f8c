/*
 * Checks the floating damage numbers. Each delivered message adds a number over the zombie, and
 * rendering the particle engine records the text, colour, scale and shadow that the font drew. The
 * shadow and feature toggles in the client config are flipped and then put back, so later tests
 * see the defaults.
 */
package com.brisarix.reveriefoundry.client;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.network.ClientBoundDamageNumberMessage;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.network.handling.DirectPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class DamageNumberTest {
	@Test
	void damageMessagesFloatNumbersOverTheEntity() {
		LocalPlayer player = ClientHost.join("Numbers");
		Zombie zombie = new Zombie(EntityType.ZOMBIE, player.level());
		player.level().addFreshEntity(zombie);
		receive(player, new ClientBoundDamageNumberMessage(zombie.getId(), 5F, false, 0F, "inFire"));
		receive(player, new ClientBoundDamageNumberMessage(zombie.getId(), 2.46F, true, 1.5F, "magic"));
		receive(player, new ClientBoundDamageNumberMessage(zombie.getId(), -3F, false, 0F, "magic"));
		List<Font.DrawnText> drawn = draw();
		// A whole amount prints without a decimal, 2.46 rounds to one decimal as 2.5, and the
		// negative -3 is shown as a heal, +3.
		assertEquals(List.of("5", "2.5", "+3"), drawn.stream().map(Font.DrawnText::text).toList());
		// The three numbers come out in three different colours, the negative one in its own.
		assertEquals(List.of(0xFFFF8800, 0xFFAA00FF, 0xFF55FF55), drawn.stream().map(Font.DrawnText::color).toList());
		// The second message's factor of 1.5 multiplies a base text scale of 0.025.
		assertEquals(0.025F * 1.5F, drawn.get(1).pose().getScale(new Vector3f()).x, 1e-5F);
		assertEquals(true, drawn.get(0).shadow());

		// The value is saved as well as set, and restored in finally, so a failed assertion cannot
		// leave shadows off for other tests.
		Config.CLIENT.shadow.set(false);
		Config.CLIENT.shadow.save();
		try {
			assertEquals(false, draw().get(0).shadow());
		} finally {
			Config.CLIENT.shadow.set(true);
			Config.CLIENT.shadow.save();
		}
		Config.CLIENT.damageNumbersEnabled.set(false);
		// A message received while the feature is off adds nothing, so the count stays at the
		// earlier three.
		receive(player, new ClientBoundDamageNumberMessage(zombie.getId(), 7F, false, 0F, "inFire"));
		Config.CLIENT.damageNumbersEnabled.set(true);
		assertEquals(3, draw().size());
	}

	@Test
	void theConfigButtonOpensTheModsConfigScreen() {
		ModContainer mod = TestHost.launcher().mods.get("reveriefoundry");
		// The mod's config screen factory must produce NeoForge's ConfigurationScreen.
		assertInstanceOf(ConfigurationScreen.class, mod.getExtensionPoint(IConfigScreenFactory.class).createScreen(mod, null));
	}

	private static void receive(LocalPlayer player, ClientBoundDamageNumberMessage message) {
		// Hands the message straight to the registered handlers as if the client had received it,
		// with no server in between.
		NetworkRegistry.deliver(message, new DirectPayloadContext(player, false));
	}

	private static List<Font.DrawnText> draw() {
		Minecraft mc = Minecraft.getInstance();
		// Clearing first leaves only this render's text; the numbers are drawn by the particle
		// engine.
		mc.font.clearDrawn();
		mc.particleEngine.render(mc.renderBuffers().bufferSource(), mc.gameRenderer.getMainCamera(), 0F);
		return mc.font.drawn();
	}
}
