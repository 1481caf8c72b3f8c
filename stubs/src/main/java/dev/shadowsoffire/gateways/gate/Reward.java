// Stand-in for dev.shadowsoffire.gateways.gate.Reward: only what this mod calls.
package dev.shadowsoffire.gateways.gate;

public class Reward {
}
