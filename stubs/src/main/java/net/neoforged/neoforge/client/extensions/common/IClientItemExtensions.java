// Stand-in for net.neoforged.neoforge.client.extensions.common.IClientItemExtensions: only what this mod calls.
package net.neoforged.neoforge.client.extensions.common;

public interface IClientItemExtensions {
}
