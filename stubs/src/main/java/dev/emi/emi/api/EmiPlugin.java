// Stand-in for dev.emi.emi.api.EmiPlugin: only what this mod calls.
package dev.emi.emi.api;

public interface EmiPlugin {
}
