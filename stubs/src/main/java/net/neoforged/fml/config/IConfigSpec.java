// Stand-in for net.neoforged.fml.config.IConfigSpec: only what this mod calls.
package net.neoforged.fml.config;

public class IConfigSpec {
}
