// Stand-in for Silent Gear's RandomGearCommand: only what this mod calls.
package net.silentchaos512.gear.command;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.util.GearGenerator;

/**
 * /sgear_random_gear &lt;players&gt; &lt;"item id"&gt; [tier]: gives each player a stack of the gear
 * item built from random materials. The tier is part of the syntax and shown in the feedback;
 * the plain generator does not use it.
 */
public final class RandomGearCommand {
	public static final int DEFAULT_TIER = 5;

	private RandomGearCommand() {
	}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("sgear_random_gear")
				.requires(source -> source.hasPermission(2))
				.then(Commands.argument("players", EntityArgument.players())
						.then(Commands.argument("item", StringArgumentType.string())
								.executes(context -> run(context, EntityArgument.getPlayers(context, "players"),
										ResourceLocation.parse(StringArgumentType.getString(context, "item")), DEFAULT_TIER))
								.then(Commands.argument("tier", IntegerArgumentType.integer(0))
										.executes(context -> run(context, EntityArgument.getPlayers(context, "players"),
												ResourceLocation.parse(StringArgumentType.getString(context, "item")),
												IntegerArgumentType.getInteger(context, "tier")))))));
	}

	/** Gives each player one random stack of the gear item; returns how many players got one. */
	public static int run(CommandContext<CommandSourceStack> context, Collection<ServerPlayer> players, ResourceLocation itemId, int tier) {
		Item item = BuiltInRegistries.ITEM.get(itemId);
		if (!(item instanceof GearItem gearItem)) {
			context.getSource().sendFailure(Component.translatableWithFallback("command.silentgear.randomGear.invalidItem", "%s is not a gear item", itemId.toString()));
			return 0;
		}
		int given = 0;
		for (ServerPlayer player : players) {
			ItemStack stack = GearGenerator.create(gearItem);
			if (!stack.isEmpty() && player.getInventory().add(stack)) {
				given++;
			}
		}
		final int count = given;
		context.getSource().sendSuccess(() -> Component.translatableWithFallback("command.silentgear.randomGear.success",
				"Gave random %s (tier %s) to %s players", itemId.toString(), tier, count), true);
		return count;
	}
}
