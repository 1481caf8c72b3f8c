// Stand-in for the recipe viewer's EmiPlugin: only what this mod calls.
package dev.emi.emi.api;

public interface EmiPlugin {
	void register(EmiRegistry registry);
}
