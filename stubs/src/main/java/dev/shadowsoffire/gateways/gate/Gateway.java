// Stand-in for dev.shadowsoffire.gateways.gate.Gateway: only what this mod calls.
package dev.shadowsoffire.gateways.gate;

public class Gateway {
}
