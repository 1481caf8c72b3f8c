// Stand-in for dev.emi.emi.api.EmiRegistry: only what this mod calls.
package dev.emi.emi.api;

public class EmiRegistry {
}
