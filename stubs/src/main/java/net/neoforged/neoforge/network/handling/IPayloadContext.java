// Stand-in for net.neoforged.neoforge.network.handling.IPayloadContext: only what this mod calls.
package net.neoforged.neoforge.network.handling;

public class IPayloadContext {
}
