// Stand-in for net.neoforged.neoforge.network.registration.PayloadRegistrar: only what this mod calls.
package net.neoforged.neoforge.network.registration;

public class PayloadRegistrar {
}
