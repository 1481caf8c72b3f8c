// Stand-in for net.neoforged.fml.config.ModConfig: only what this mod calls.
package net.neoforged.fml.config;

public class ModConfig {
}
