// Stand-in for dev.shadowsoffire.gateways.gate.GatewayRegistry: only what this mod calls.
package dev.shadowsoffire.gateways.gate;

public class GatewayRegistry {
}
