// Stand-in for dev.emi.emi.api.stack.EmiStack: only what this mod calls.
package dev.emi.emi.api.stack;

public class EmiStack {
}
