/*
 * Runs the mod's data generation into a temporary directory and checks the generated language
 * files, item tags and data maps. A second test checks that a started game applies those tags and
 * maps to real hits. The lang check keeps every Chinese key present in English and rules out any
 * %d placeholder. The tag checks pin the slash category to the vanilla sword, axe and hoe tags and
 * the zombie's slash resistance to 0.5.
 */
package com.brisarix.reveriefoundry.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
	/**
	 * Reads a whole generated file and parses it as a JSON object. The tests use it for both lang
	 * and data files.
	 */
	private static JsonObject json(Path file) throws IOException {
		return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
	}

	@Test
	void dataModeWritesLangTagsAndDataMaps(@TempDir Path out) throws IOException {
		// Data mode writes the generated resources under the given root, with assets and data as
		// sibling folders.
		TestHost.launcher().runData(out);
		Path lang = out.resolve("assets/reveriefoundry/lang");
		JsonObject en = json(lang.resolve("en_us.json"));
		JsonObject zh = json(lang.resolve("zh_cn.json"));
		// The Chinese file may fall a few keys short of the English one, but never holds a key
		// English lacks.
		assertTrue(en.size() >= 1100 && zh.size() >= 1096, en.size() + " " + zh.size());
		assertTrue(en.keySet().containsAll(zh.keySet()));
		assertEquals("Protected players (%s):", en.get("reveriefoundry.momlove.list.header").getAsString());
		assertFalse((en.toString() + zh).contains("%d"));

		Path data = out.resolve("data");
		// The slash tag must list exactly these three vanilla tags, in this order.
		assertEquals("[\"#minecraft:swords\",\"#minecraft:axes\",\"#minecraft:hoes\"]",
				json(data.resolve("reveriefoundry/tags/item/weapon/slash.json")).get("values").toString());
		assertTrue(json(data.resolve("minecraft/tags/item/swords.json")).get("values").toString().contains("\"reveriefoundry:furioso\""));
		assertEquals("slash", json(data.resolve("reveriefoundry/data_maps/item/weapon_damage_type.json"))
				.getAsJsonObject("values").get("#minecraft:swords").getAsString());
		assertEquals(0.5, json(data.resolve("reveriefoundry/data_maps/entity_type/damage_resistance.json"))
				.getAsJsonObject("values").getAsJsonObject("minecraft:zombie").get("slash").getAsDouble());
	}

	@Test
	void theStartReadsTheGeneratedTagsAndDataMaps() {
		ServerPlayer player = TestHost.player("DataGenSwordsman");
		// The Furioso is in the sword tag, so its hits count as slash.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RFItems.FURIOSO.gearItem()));
		LivingEntity zombie = new Zombie(EntityType.ZOMBIE, player.level());
		LivingEntity skeleton = new Skeleton(EntityType.SKELETON, player.level());
		zombie.hurt(player.damageSources().playerAttack(player), 4);
		skeleton.hurt(player.damageSources().playerAttack(player), 4);
		// Slash on a zombie is scaled by 0.5, so 4 becomes 2 and 20 − 2 = 18.
		assertEquals(18, zombie.getHealth());
		// The skeleton loses 6 from a 4-damage hit, a 1.5 slash multiplier.
		assertEquals(14, skeleton.getHealth());
	}
}
