/*
 * Reads the configured "namespace:name;value" strings once during common setup, finds each entity
 * type in the built-in registry, and stores the parsed integer on it through ExtendedEntityType.
 * Entries are handled one by one, so a bad entry is logged and counted as failed without stopping
 * the rest. getMaxDeathTime reads the value back, and -1 means the feature is off for that type.
 */
package com.brisarix.reveriefoundry.registry.other;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.api.ExtendedEntityType;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AntiStackDeath 功能实现类
 * 用于在通用初始化阶段将配置的实体的 maxDeathTime 修改为指定值
 * 格式: namespace:name;value
 */
public class AntiStackDeath {

	private static final Logger LOGGER = LoggerFactory.getLogger(AntiStackDeath.class);

	/**
	 * 初始化 AntiStackDeath 功能
	 * 在通用初始化事件 (FMLCommonSetupEvent) 中调用
	 */
	public static void init(FMLCommonSetupEvent event) {
		// The work is queued on the setup event, so the registry lookups and the writes to entity
		// types run as a queued task rather than directly in the setup callback.
		event.enqueueWork(() -> {
			List<? extends String> entries = Config.COMMON.antiStackDeathEntities.get();

			if (entries == null || entries.isEmpty()) {
				LOGGER.info("No anti-stack-death entities configured");
				return;
			}

			int successCount = 0;
			int failCount = 0;

			for (String entry : entries) {
				if (processEntry(entry)) {
					successCount++;
				} else {
					failCount++;
				}
			}

			LOGGER.info("Anti-stack-death setup complete: {} success, {} failed", successCount, failCount);
		});
	}

	/**
	 * 处理单个配置条目
	 * 格式: namespace:name;maxDeathTime
	 *
	 * @return 是否成功处理
	 */
	private static boolean processEntry(String entry) {
		// 分割为 注册名;最大死亡时间
		String[] parts = entry.split(";");
		// split drops trailing empty pieces, so "a:b;" fails here while "a:b;5;" passes with parts
		// ["a:b","5"].
		if (parts.length != 2) {
			LOGGER.error("Invalid anti-stack-death entry format: {}", entry);
			return false;
		}

		String registryName = parts[0];
		String maxDeathTimeStr = parts[1];

		// 解析注册名
		String[] namespaceParts = registryName.split(":");
		if (namespaceParts.length != 2) {
			LOGGER.error("Invalid registry name format: {}", registryName);
			return false;
		}

		ResourceLocation id = ResourceLocation.tryBuild(namespaceParts[0], namespaceParts[1]);
		if (id == null) {
			LOGGER.error("Invalid registry name format: {}", registryName);
			return false;
		}

		// 获取实体类型（默认注册表对未知 id 返回默认值，因此需检查是否存在）
		EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(id);
		if (entityType == null || !BuiltInRegistries.ENTITY_TYPE.containsKey(id)) {
			LOGGER.warn("Entity type not found for id: {}", id);
			return false;
		}

		// 解析最大死亡时间值
		try {
			// Surrounding spaces, as in " 5", make parseInt throw, while negative values such as
			// "-3" are accepted as written.
			int maxDeathTime = Integer.parseInt(maxDeathTimeStr);

			((ExtendedEntityType) entityType).reverieFoundry$setMaxDeathTime(maxDeathTime);

			LOGGER.info("Set anti-stack-death threshold for {} to {} (player deaths until reset)", id, maxDeathTime);
			return true;
		} catch (NumberFormatException e) {
			LOGGER.error("Invalid max death time value: {}", maxDeathTimeStr);
			return false;
		}
	}

	public static int getMaxDeathTime(EntityType<?> entityType) {
		if (entityType instanceof ExtendedEntityType extended) {
			return extended.reverieFoundry$getMaxDeathTime();
		}
		// A type without ExtendedEntityType reads as -1, and so does one configured with -1, so
		// isEnabled treats both as disabled.
		return -1;
	}

	public static boolean isEnabled(EntityType<?> entityType) {
		return getMaxDeathTime(entityType) != -1;
	}

}
