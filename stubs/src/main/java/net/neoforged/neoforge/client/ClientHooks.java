// Stand-in for net.neoforged.neoforge.client.ClientHooks: only what this mod calls.
package net.neoforged.neoforge.client;

public class ClientHooks {
}
