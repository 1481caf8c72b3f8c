// Stand-in for dev.shadowsoffire.gateways.GatewayObjects: only what this mod calls.
package dev.shadowsoffire.gateways;

public class GatewayObjects {
}
