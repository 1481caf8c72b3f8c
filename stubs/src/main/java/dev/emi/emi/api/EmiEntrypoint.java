// Stand-in for dev.emi.emi.api.EmiEntrypoint: only what this mod calls.
package dev.emi.emi.api;

public @interface EmiEntrypoint {
}
