// Stand-in for the gate mod's NormalGateway: only what this mod calls. A gate of waves fought in
// order, with extra rewards once all are cleared; plain data.
package dev.shadowsoffire.gateways.gate.normal;

import java.util.List;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.Reward;
import dev.shadowsoffire.gateways.gate.Wave;
import net.minecraft.network.chat.TextColor;

public record NormalGateway(TextColor color, List<Wave> waves, List<Reward> rewards) implements Gateway {
}
