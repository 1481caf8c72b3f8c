// Stand-in for net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent: only what this mod calls.
package net.neoforged.neoforge.client.extensions.common;

public class RegisterClientExtensionsEvent {
}
