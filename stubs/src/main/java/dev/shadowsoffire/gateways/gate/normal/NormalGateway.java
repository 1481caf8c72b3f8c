// Stand-in for dev.shadowsoffire.gateways.gate.normal.NormalGateway: only what this mod calls.
package dev.shadowsoffire.gateways.gate.normal;

public class NormalGateway {
}
