/*
 * Registers five item data component types in the reveriefoundry namespace, each with a persistent
 * codec for saving and a stream codec for syncing to clients. REGISTRAR must be attached to the
 * mod event bus through register before any supplier is read.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.core.data.FoundPosData;
import com.brisarix.reveriefoundry.core.data.MiningModeData;
import com.brisarix.reveriefoundry.core.data.SocketData;
import com.brisarix.reveriefoundry.core.data.StarchargedChargeData;
import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RFDataComponents {

	public static final DeferredRegister.DataComponents REGISTRAR = DeferredRegister.createDataComponents(
			Registries.DATA_COMPONENT_TYPE, "reveriefoundry");

	/**
	 * The component is registered under the id socket_slots, which differs from the field name;
	 * saved stacks refer to it by that id.
	 */
	public static final Supplier<DataComponentType<SocketData>> SOCKET_DATA = REGISTRAR.registerComponentType(
			"socket_slots",
			builder -> builder.persistent(SocketData.CODEC).networkSynchronized(SocketData.STREAM_CODEC));

	// forgeLevelBonuses - 存储锻造等级加成
	// 结构：Map<用途类型, Map<Stat ID, 加成值>>
	public static final Supplier<DataComponentType<Map<String, Map<String, Float>>>> FORGE_LEVEL_BONUSES = REGISTRAR
			.registerComponentType(
					"forge_level_bonuses",
					builder -> builder
							.persistent(Codec.unboundedMap(
									Codec.STRING, Codec.unboundedMap(Codec.STRING, Codec.FLOAT)))
							.networkSynchronized(ByteBufCodecs.map(
									HashMap::new,
									ByteBufCodecs.STRING_UTF8,
									ByteBufCodecs.map(
											HashMap::new,
											ByteBufCodecs.STRING_UTF8,
											ByteBufCodecs.FLOAT))));
	/**
	 * FOUND_POS and the components below take both codecs from their data records. The forge level
	 * bonuses above instead build theirs from generic map codecs: strings mapping to
	 * string-to-float maps, decoded over the network into HashMaps.
	 */
	public static final Supplier<DataComponentType<FoundPosData>> FOUND_POS = REGISTRAR.registerComponentType(
			"found_pos",
			builder -> builder.persistent(FoundPosData.CODEC).networkSynchronized(FoundPosData.STREAM_CODEC));

	public static final Supplier<DataComponentType<StarchargedChargeData>> STARCHARGED_CHARGE = REGISTRAR
			.registerComponentType(
					"starcharged_charge",
					builder -> builder.persistent(StarchargedChargeData.CODEC)
							.networkSynchronized(StarchargedChargeData.STREAM_CODEC));

	// miningMode - 采矿模式
	public static final Supplier<DataComponentType<MiningModeData>> MINING_MODE = REGISTRAR
			.registerComponentType(
					"mining_mode",
					builder -> builder.persistent(MiningModeData.CODEC)
							.networkSynchronized(MiningModeData.STREAM_CODEC));

	/**
	 * Attaches REGISTRAR to the mod event bus; the suppliers above resolve only after that
	 * registration has run.
	 */
	public static void register(IEventBus modEventBus) {
		REGISTRAR.register(modEventBus);
	}
}
