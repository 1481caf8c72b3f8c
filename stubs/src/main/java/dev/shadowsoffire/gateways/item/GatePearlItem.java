// Stand-in for dev.shadowsoffire.gateways.item.GatePearlItem: only what this mod calls.
package dev.shadowsoffire.gateways.item;

public class GatePearlItem {
}
