// Stand-in for net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent: only what this mod calls.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
