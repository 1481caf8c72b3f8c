// Stand-in for dev.shadowsoffire.gateways.gate.Wave: only what this mod calls.
package dev.shadowsoffire.gateways.gate;

public class Wave {
}
