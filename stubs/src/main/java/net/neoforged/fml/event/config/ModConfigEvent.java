// Stand-in for net.neoforged.fml.event.config.ModConfigEvent: only what this mod calls.
package net.neoforged.fml.event.config;

public class ModConfigEvent {
}
