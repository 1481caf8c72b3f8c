// Stand-in for net.neoforged.fml.loading.FMLEnvironment: only what this mod calls.
package net.neoforged.fml.loading;

public class FMLEnvironment {
}
