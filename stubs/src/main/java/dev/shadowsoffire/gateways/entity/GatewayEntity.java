// Stand-in for dev.shadowsoffire.gateways.entity.GatewayEntity: only what this mod calls.
package dev.shadowsoffire.gateways.entity;

public class GatewayEntity {
}
