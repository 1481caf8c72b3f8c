// Stand-in for the dedicated server's console: runs a command line as a source and collects what
// the command sent back, as text translated through the loaded languages.
package standin;

import java.util.List;
import java.util.Map;
import com.mojang.authlib.GameProfile;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

final class Console {
	private Console() {
	}

	static void run(CommandSourceStack source, String line, List<String> out) {
		CommandSource capture = new CommandSource() {
			@Override
			public void sendSystemMessage(Component message) {
				out.add(message.getString());
			}

			@Override
			public boolean acceptsSuccess() {
				return true;
			}

			@Override
			public boolean acceptsFailure() {
				return true;
			}

			@Override
			public boolean shouldInformAdmins() {
				return false;
			}
		};
		source.getServer().getCommands().performPrefixedCommand(source.withSource(capture), line);
	}

	/**
	 * The console, or with --as NAME the joined player of that name. --players a,b joins stand-in
	 * players; --ops a makes them operators.
	 */
	static CommandSourceStack source(MinecraftServer server, Map<String, String> options) {
		for (String name : split(options.get("players"))) {
			ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name));
			server.getPlayerList().placeNewPlayer(player);
		}
		for (String name : split(options.get("ops"))) {
			server.getPlayerList().op(server.getPlayerList().getPlayerByName(name).getGameProfile());
		}
		String as = options.get("as");
		return as == null ? server.createCommandSourceStack() : server.getPlayerList().getPlayerByName(as).createCommandSourceStack();
	}

	private static List<String> split(String list) {
		return list == null ? List.of() : List.of(list.split(","));
	}
}
