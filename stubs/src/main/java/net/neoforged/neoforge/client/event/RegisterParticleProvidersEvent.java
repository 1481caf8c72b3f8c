// Stand-in for net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

public class RegisterParticleProvidersEvent {
}
