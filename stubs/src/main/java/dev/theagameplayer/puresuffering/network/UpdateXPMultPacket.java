// Stand-in for dev.theagameplayer.puresuffering.network.UpdateXPMultPacket: only what this mod calls.
package dev.theagameplayer.puresuffering.network;

public class UpdateXPMultPacket {
}
